package registration

import app.auth2.TransactionResponse
import kotlin.coroutines.Continuation
import retrofit2.Response

/**
 * Sends the mobile ID issuance step's bundle: the encrypted device keys and the accepted credential
 * formats of an [IssuanceBundleSubmission], to the transaction's issuance endpoint.
 */
internal class IssuanceRequest(
    registry: ServiceRegistry,
    private val encrypted: String,
    private val acceptedFormats: Set<String>,
) : SigningDefinition {
    private val api: IssuanceApi = registry.issuanceApi

    // Synchronous call, as the other requests make it; the continuation is not used.
    override fun submit(transactionId: String, accessToken: String, completion: Continuation<in EnrollmentResult>): Any =
        api.issue(transactionId, accessToken, EncryptedFormatSpec(encrypted, acceptedFormats)).execute().toResult()
}

/** The body as a success; an empty body fails with the HTTP status alone, as every transaction request does. */
internal fun Response<TransactionResponse>.toResult(): EnrollmentResult =
    body()?.let { SuccessResult(it) } ?: FailureResult(listOf(HttpErrorStatus(code())))
