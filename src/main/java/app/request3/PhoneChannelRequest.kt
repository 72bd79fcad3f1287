package app.request3

import activation.EnrollmentSession.Submission
import java.util.HashMap

class PhoneChannelRequest(phoneNumber: PhoneNumber) : Submission {
    /**
     * The phone number is sent under the key identifier.
     */
    private val body: HashMap<String, String> = hashMapOf(
        IDENTIFIER to phoneNumber.number
    )

    override fun getPath() = "transactions/{transactionId}/phone-channel"

    override fun getBody() = body

    companion object {
        private const val IDENTIFIER = "identifier"
    }
}
