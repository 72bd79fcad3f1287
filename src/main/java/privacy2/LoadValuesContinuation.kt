/*
 * Fetches the credential and its configuration through the configuration cache, then launches
 * media loading in the view model scope without awaiting it.
 */
package privacy2

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal suspend inline fun PrivacyInformationViewModel.loadValues() {
    val credential = configurationCache.execute {
        credentialsAdapter.getCredential(credentialBaseInfo.credentialId).also {
            fetchConfiguration(it)
        }
    }

    viewModelScope.launch {
        viewState.loadMedia(credential)
    }
}
