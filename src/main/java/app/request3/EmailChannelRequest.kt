package app.request3

import activation.EnrollmentSession.Submission
import java.util.HashMap

class EmailChannelRequest(email: Email) : Submission {
    /**
     * The address is sent under the key identifier, the same key the phone channel uses.
     */
    private val body: HashMap<String, String> = hashMapOf(
        IDENTIFIER to email.address
    )

    override fun getPath() = "transactions/{transactionId}/email-channel"

    override fun getBody() = body

    companion object {
        private const val IDENTIFIER = "identifier"
    }
}
