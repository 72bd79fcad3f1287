/*
 * Fetches the icon for one privacy context of a credential and stores a per-context "don't ask"
 * flag. load asks the provider for the localized context and publishes its icon if there is one.
 * handleAlwaysAsk and handleDontAsk write the flag to the attribute cache off the main thread,
 * then set changed to true.
 */
package welreRio

import android.graphics.drawable.Drawable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import talverio.provider.PrivacyProvider
import app.wallet.config.CredentialIdentifier
import com.dramevik.mobileid.shareid.talverio.configuration.data.PrivacyContextType
import com.dramevik.mobileid.shareid.talverio.settings.AttributesSettingsCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WelreRioViewModel(private val privacyProvider: PrivacyProvider,
                                          private val privacyContextType: PrivacyContextType,
                                          private val attributesSettingsCache: AttributesSettingsCache,
                                          private val documentType: String,
                                          private val jurisdictionId: String)
    : ViewModel() {

    companion object {
        /**
         * Merges rather than replaces. Only this context's key is written, so flags stored for
         * other contexts of the same document type and jurisdiction are kept. With nothing stored
         * yet, a one-entry map is saved.
         */
        private suspend fun WelreRioViewModel.saveConfiguration(dontAsk: Boolean) = withContext(Dispatchers.IO) {
            val attributesConfig = attributesSettingsCache.loadAttributes(documentType, jurisdictionId)
            if (attributesConfig == null) {
                val attributes = mapOf(privacyContextType.value to dontAsk)
                attributesSettingsCache.saveAttributes(documentType, jurisdictionId, attributes)
            } else {
                val attributes = attributesConfig.toMutableMap()
                attributes[privacyContextType.value] = dontAsk
                attributesSettingsCache.saveAttributes(documentType, jurisdictionId, attributes)
            }
        }

        /**
         * The save finishes before changed is set, so observers see the new value already in the
         * cache. LiveData.value may only be set on the main thread, hence the switch.
         */
        private suspend fun WelreRioViewModel.setState(dontAsk: Boolean) {
            saveConfiguration(dontAsk)
            withContext(Dispatchers.Main) {
                mutableChanged.value = true
            }
        }
    }

    private val mutableIcon = MutableLiveData<Drawable>()
    val icon: LiveData<Drawable> = mutableIcon

    private val mutableChanged = MutableLiveData<Boolean>()
    val changed: LiveData<Boolean> = mutableChanged

    fun load() = viewModelScope.launch {
        val credentialIdentifier = CredentialIdentifier.create(documentType, jurisdictionId)
        val consent = privacyProvider.getLocalizedContext(credentialIdentifier,
                privacyContextType,
                false)

        // When the context has no icon, icon keeps its earlier value, or stays unset.
        consent.icon?.let {
            mutableIcon.value = it
        }
    }

    /**
     * false stores "ask every time" for this context; handleDontAsk below stores true.
     */
    fun handleAlwaysAsk() = viewModelScope.launch(Dispatchers.IO) {
        setState(false)
    }

    fun handleDontAsk() = viewModelScope.launch(Dispatchers.IO) {
        setState(true)
    }
}
