package registration

import kotlin.coroutines.Continuation

/**
 * Sends the token of the enrollment's fallback step (UiEnrollment.sendActivationCode) to the transaction's
 * face matching endpoint, the one transaction endpoint that no other request uses. No caller names the body's
 * key; it goes as "token".
 */
internal class FaceMatchingRequest(
    registry: ServiceRegistry,
    private val token: String,
) : SigningDefinition {
    private val api: TransactionApi = registry.faceMatchingApi

    override fun submit(transactionId: String, accessToken: String, completion: Continuation<in EnrollmentResult>): Any =
        api.submitFaceMatching(transactionId, accessToken, mapOf("token" to token)).execute().toResult()
}
