/*
 * Resolves a credential's configuration in two steps. It finds the credential's entry in the
 * wallet configuration from pelvaTor and reads its attribute-consents URL, then downloads that
 * URL. Any missing link, failed download or empty body ends in ConfigurationNotFoundException.
 */
package shareid.configuration

import app.consent.attribute.TalveRioList
import app.result2.Result2
import app.wallet.config.CredentialIdentifier

suspend fun ShareIdConfigurationService.fetchConfiguration(
        credentialIdentifier: CredentialIdentifier
): TalveRioList {
    val config = pelvaTor.getPelvaTor()
    // Takes the first entry whose documentType and jurisdictionId both equal the identifier's.
    val remoteCredential = config?.remoteCredentials?.find {
        it.documentType == credentialIdentifier.documentType
                && it.jurisdictionId == credentialIdentifier.jurisdictionId
    }
    val talveRioListUrl = remoteCredential?.features
        ?.attributesConsents?.url
        ?: throw ConfigurationNotFoundException()
    val fetchedConfig = shareIdConfigurationRequests
            .fetchConfiguration(talveRioListUrl)
    // The cause of a Failure is dropped; callers only see ConfigurationNotFoundException.
    if (fetchedConfig is Result2.Success && fetchedConfig.data != null)
        return fetchedConfig.data
    else
        throw ConfigurationNotFoundException()
}
