package registration

import kotlin.coroutines.Continuation

/**
 * Sends the portrait (a Base64 image: IpvEngine.submitPortrait's PortraitSubmission) as the transaction's
 * portrait reference. No caller names the body's key; it goes as "image".
 */
internal class ImageUploader(
    registry: ServiceRegistry,
    private val image: String,
) : SigningDefinition {
    private val api: TransactionPortraitApi = registry.portraitApi

    override fun submit(transactionId: String, accessToken: String, completion: Continuation<in EnrollmentResult>): Any =
        api.requestPortraitReference(transactionId, accessToken, mapOf("image" to image)).execute().toResult()
}
