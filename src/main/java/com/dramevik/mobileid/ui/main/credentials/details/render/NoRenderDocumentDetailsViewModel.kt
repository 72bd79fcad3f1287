/*
 * Loads one credential by id from the adapter, builds DocumentValues from it off the main thread
 * and publishes them through details, while media loading drives the uiState flow. Init starts a
 * first refresh and an update collector. loadData runs the same refresh whatever credential it is
 * given.
 */
package com.dramevik.mobileid.ui.main.credentials.details.render

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.documents.listeners.CredentialMedia
import app.documents.listeners.CredentialMediaState
import credentials.CredentialsAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NoRenderDocumentDetailsViewModel(
    private val selectedCredentialId: String,
    internal val credentialsAdapter: CredentialsAdapter,
) : ViewModel() {
    private val state = CredentialMedia()
    private val mutableDetails = MutableLiveData<DocumentValues>()

    val details: LiveData<DocumentValues> = mutableDetails

    val uiState: StateFlow<CredentialMediaState> = state.stateFlow

    /** The id of the credential shown, against which the SDK's updates are matched. */
    val credentialId: String get() = selectedCredentialId

    init {
        viewModelScope.launch {
            refreshValues()
        }
        viewModelScope.launch {
            UpdateListenerCollector(this@NoRenderDocumentDetailsViewModel).collectUpdates()
        }
    }

    /** Reloads the values and media after the SDK updated [credential], the one shown. */
    suspend fun loadData(credential: app.wallet.Credential) {
        refreshValues()
    }

    suspend fun refreshValues() {
        val credential = credentialsAdapter.getCredential(selectedCredentialId)

        // Only DocumentValues.create runs on IO. The assignment happens after withContext returns,
        // on the caller's dispatcher, which is the main one for both scopes that call this here.
        mutableDetails.value = withContext(Dispatchers.IO) {
            DocumentValues.create(credential)
        }

        // Media loads in viewModelScope, so refreshValues returns without waiting for it. The load
        // also keeps running if the scope that called refreshValues is cancelled.
        viewModelScope.launch {
            state.loadMedia(credential)
        }
    }
}
