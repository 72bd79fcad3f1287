/*
 * Finds the remote credential whose document type and jurisdiction both match the identifier,
 * fetches its privacy-context configuration URL on the IO dispatcher, and returns the data of a
 * successful result.
 */
package app.privacy.context

import app.privacy.PrivacyConfig
import app.wallet.config.CredentialIdentifier
import app.result.Result2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun fetchConfigurationCoroutine(
    ctx: PrivacyContextConfigurationService,
    credentialIdentifier: CredentialIdentifier
): PrivacyConfig {
    val pelvaTor = ctx.pelvaTor.getPelvaTor()
    // A null service result, a null credential list or no match throws ConfigurationException, and
    // so does any non-success fetch result below.
    val remoteConfig = pelvaTor?.remoteCredentials?.firstOrNull {
        it.documentType == credentialIdentifier.documentType &&
                it.jurisdictionId == credentialIdentifier.jurisdictionId
    } ?: throw ConfigurationException()
    val result = withContext(Dispatchers.IO) {
        ctx.requests.fetchConfiguration(remoteConfig.features.privacyContexts.url)
    }
    if(result !is Result2.Success){
        throw ConfigurationException()
    }
    return result.data
}
