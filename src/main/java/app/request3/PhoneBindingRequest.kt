/*
 * Posts a phone number and its one-time code together, as "identifier" and "otpValue", to bind the
 * phone.
 */
package app.request3

import activation.EnrollmentSession.Submission
import java.io.Serializable
import java.util.HashMap

class PhoneBindingRequest(phoneNumber: PhoneNumber, otp: Otp) : Submission {

    private val fields: HashMap<String, String> = hashMapOf(
        IDENTIFIER to phoneNumber.number,
        OTP_VALUE to otp.code
    )

    /**
     * Unlike the other requests, this path has no "{transactionId}" placeholder.
     */
    override val path: String get() = "transactions/phone-binding"

    override val body: Serializable get() = fields

    companion object {
        private const val OTP_VALUE = "otpValue"
        private const val IDENTIFIER = "identifier"
    }
}
