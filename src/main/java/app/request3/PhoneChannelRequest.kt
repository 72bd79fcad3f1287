/*
 * Submits a phone number as a single-entry map, keyed "identifier", to the phone-channel endpoint.
 */
package app.request3

import activation.EnrollmentSession.Submission
import java.io.Serializable
import java.util.HashMap

class PhoneChannelRequest(phoneNumber: PhoneNumber) : Submission {
    private val fields: HashMap<String, String> = hashMapOf(
        IDENTIFIER to phoneNumber.number
    )

    /**
     * The path keeps the "{transactionId}" placeholder literally.
     */
    override val path: String get() = "transactions/{transactionId}/phone-channel"

    override val body: Serializable get() = fields

    companion object {
        private const val IDENTIFIER = "identifier"
    }
}
