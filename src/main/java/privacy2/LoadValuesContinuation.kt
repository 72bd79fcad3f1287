package privacy2

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

suspend inline fun PrivacyInformationViewModel.loadValues() {
    // The configuration is fetched inside the cached execution alongside the credential lookup.
    val credential = configurationCache.execute {
        credentialsAdapter.fetchCredential(credentialBaseInfo.id).also {
            fetchConfiguration(it)
        }
    }

    // Media loading runs separately and does not delay this function's return.
    viewModelScope.launch {
        viewStateHolder.loadMedia(credential)
    }
}
