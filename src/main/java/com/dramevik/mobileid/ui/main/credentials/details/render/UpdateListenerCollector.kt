package com.dramevik.mobileid.ui.main.credentials.details.render

import androidx.lifecycle.viewModelScope
import events.EventType2 as CredentialEvent
import events.credentialUpdates
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class UpdateListenerCollector(private val viewModel: NoRenderDocumentDetailsViewModel) {
    /**
     * Gets the credentials adapter event listener and collects these events,
     * only if the updated credential is the one that belongs to this view model.
     * */
    suspend fun collectUpdates() {

        // all credential updates
        val updates = viewModel.credentialsAdapter.events.credentialUpdates()

        // filter those that matches only this view model
        val filtered = FilteredFlow(updates, viewModel)

        // Each matching update starts its own load in viewModelScope, so collection does not wait
        // for the load and several loads can be running at once.
        filtered
            .collect(
                UpdateListenerEmitter(viewModel)
            )
    }

    private class FilteredFlow(
        private val upstream: Flow<CredentialEvent.CredentialUpdated>,
        private val viewModel: NoRenderDocumentDetailsViewModel
    ) : Flow<CredentialEvent.CredentialUpdated> {
        override suspend fun collect(collector: FlowCollector<CredentialEvent.CredentialUpdated>) {
            upstream.collect {
                // Updates for any other credential are dropped here, so one view model never
                // reloads for another credential's change.
                if (it.credential.id == viewModel.credentialId)
                    collector.emit(it)
            }
        }
    }

    private class UpdateListenerEmitter(private val viewModel: NoRenderDocumentDetailsViewModel) :
        FlowCollector<CredentialEvent.CredentialUpdated> {
        override suspend fun emit(value: CredentialEvent.CredentialUpdated) {
            val credential = value.credential
            // Launching in viewModelScope ties the load to the view model's lifetime rather than
            // to this collector's coroutine.
            viewModel.viewModelScope.launch {
                viewModel.loadData(credential)
            }
        }
    }

}
