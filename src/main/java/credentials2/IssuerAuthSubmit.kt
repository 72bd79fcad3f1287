package credentials2

import issuance.api.EncryptedContent
import issuance.update.ApiService
import issuance.update.Request

/**
 * One document's MSO update call (CredentialMsoUpdate): sends its issuer-auth request to the issuing
 * authority and gives the encrypted content it answers with; an answer without content fails the
 * call, as the update of that document is not allowed yet.
 */
internal class IssuerAuthSubmit(
    private val apiService: ApiService,
    private val request: Request.IssuerAuthRequest,
) {
    suspend operator fun invoke(): EncryptedContent =
        checkNotNull(apiService.fetchEncryptedContent(request)) { "No content for the issuer-auth update" }
}
