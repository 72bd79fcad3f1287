package registration

import kotlin.coroutines.Continuation

/**
 * Checks the one-time code (IpvEngine.verifyOtp's OtpSubmission) by binding the phone number it was
 * sent to: the number the transaction answered with ([ResponseHolder.responseValue]) as "identifier"
 * and the code as "otpValue" (the body of app.request3.PhoneBindingRequest). The phone-binding path
 * names no transaction.
 */
internal class OtpIpvSubmission(
    registry: ServiceRegistry,
    private val phoneNumber: String,
    private val otp: String,
) : SigningDefinition {
    private val api: OtpApi = registry.otpApi

    override fun submit(transactionId: String, accessToken: String, completion: Continuation<in EnrollmentResult>): Any =
        api.bindPhone(accessToken, mapOf("identifier" to phoneNumber, "otpValue" to otp)).execute().toResult()
}
