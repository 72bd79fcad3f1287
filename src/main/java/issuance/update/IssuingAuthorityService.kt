package issuance.update

import issuance.api.IssuingAuthorityApi
import kotlinx.coroutines.CoroutineScope
import network.RequestBody

class IssuingAuthorityService {

    // Sends the MSO update request through the decrypting call below.
    inner class MsoUpdateExecute(
        private val requestBody: RequestBody
    ) {
        /**
         * Marked inner because it reads config from the enclosing service instance, so it can only
         * be built from an IssuingAuthorityService object.
         */
        suspend operator fun invoke(scope: CoroutineScope) = MsoUpdateDecryptedContent(config)(requestBody)
    }

    /**
     * A nested class with no outer reference: it gets its API through the constructor and passes
     * the body through to updateMso unchanged.
     */
    class MsoUpdateDecryptedContent(private val config: IssuingAuthorityApi) {
        suspend operator fun invoke(encPayload: RequestBody) = config.updateMso(encPayload)
    }

    // Sends the no-SOR attribute update request through the decrypting call below.
    inner class NoSorUpdateExecute(
        private val requestBody: RequestBody
    ) {
        suspend operator fun invoke(scope: CoroutineScope) = NoSorUpdateDecryptedContent(config)(requestBody)
    }

    class NoSorUpdateDecryptedContent(private val config: IssuingAuthorityApi) {
        suspend operator fun invoke(encPayload: RequestBody) = config.updateIssueNoSorAttribute(encPayload)
    }

    /**
     * Passes the body straight to updateKeyAuth. No Execute wrapper in this class builds it.
     */
    class AuthKeyDecryptedContent(private val api: IssuingAuthorityApi) {
        suspend operator fun invoke(encPayload: RequestBody) = api.updateKeyAuth(encPayload)
    }

    // Sends the self update request through its decrypting call.
    inner class SelfUpdateExecute(
        private val requestBody: RequestBody
    ) {
        suspend operator fun invoke(scope: CoroutineScope) = SelfUpdateDecryptedContent(config)(requestBody)
    }
}
