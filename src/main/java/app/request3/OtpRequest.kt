/*
 * Submits a one-time code and can also attach client encryption material. The result is a string
 * map sent to the otp endpoint.
 */
package app.request3

import activation.EnrollmentSession.Submission
import java.io.Serializable
import java.util.HashMap

class OtpRequest(otp: Otp, clientEncryption: ClientEncryption? = null) : Submission {

    private val fields: HashMap<String, String> =
            hashMapOf(
                    OTP to otp.code).apply {
                // With null encryption the body is {otp}. Otherwise it also carries publicKey and
                // randomIV, giving three keys.
                clientEncryption?.let { safeClientEncryption ->
                    this[PUBLIC_KEY] = safeClientEncryption.publicKey
                    this[RANDOM_IV] = safeClientEncryption.iv
                }
            }

    override val path: String get() = "transactions/{transactionId}/otp"

    override val body: Serializable get() = fields

    companion object {
        private const val OTP = "otp"
        private const val RANDOM_IV = "randomIV"
        private const val PUBLIC_KEY = "publicKey"
    }
}
