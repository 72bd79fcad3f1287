/*
 * Submits an email address as a single-entry map, keyed "identifier", to the email-channel
 * endpoint.
 */
package app.request3

import activation.EnrollmentSession.Submission
import java.io.Serializable
import java.util.HashMap

class EmailChannelRequest(email: Email) : Submission {
    private val fields: HashMap<String, String> = hashMapOf(
        IDENTIFIER to email.address
    )

    /**
     * The path keeps the literal "{transactionId}" placeholder and does not fill in an id.
     */
    override val path: String get() = "transactions/{transactionId}/email-channel"

    override val body: Serializable get() = fields

    companion object {
        private const val IDENTIFIER = "identifier"
    }
}
