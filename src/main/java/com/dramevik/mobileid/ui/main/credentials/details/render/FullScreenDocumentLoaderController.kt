package com.dramevik.mobileid.ui.main.credentials.details.render

import androidx.lifecycle.MediatorLiveData
import app.lifecycle3.LoaderLiveData
import livedata.combineArray
import renderpage.DocumentViewModel

/**
 * Controls the loading screen overlay on the [FullScreenDocumentActivity].
 *
 * @param documentViewModel the [DocumentViewModel] instance.
 * @param documentViewLoader loading screen control [LoaderLiveData] instance.
 */
class FullScreenDocumentLoaderController(
    documentViewModel: DocumentViewModel,
    documentViewLoader: LoaderLiveData
) {
    /**
     * True while any of the combined sources reports `true`.
     */
    @JvmField
    val isLoading: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().combineArray(
        arrayOf(documentViewModel.getLoadingState(), documentViewLoader)
    ) { sources ->
        sources.any { it.value == true }
    }
}
