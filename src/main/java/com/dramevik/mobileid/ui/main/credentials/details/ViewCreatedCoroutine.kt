package com.dramevik.mobileid.ui.main.credentials.details

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine started when the view is created; it updates the document of the shared view model.
 */
class ViewCreatedCoroutine(private val fragment: DocumentDetailsFragment) : suspend (CoroutineScope) -> Unit {
    /**
     * Runs once per coroutine start and suspends until the shared view model finishes updating the
     * document.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.sharedViewModel.updateDocument()
    }
}
