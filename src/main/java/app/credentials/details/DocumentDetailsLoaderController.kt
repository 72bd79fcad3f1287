/*
 * Merges four busy flags into a single loading LiveData: the document controller's sequencer, the
 * view model's mutex, the details lock, and the wide-column state converted with asLiveData.
 */
package app.credentials.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.asLiveData
import livedata.combineArray
import renderpage.DocumentViewModel

/**
 * The lambda reads each source's current value and treats null (not yet emitted) as false, so
 * values true, null, false, false give true.
 */
class DocumentDetailsLoaderController(
    documentController: CredentialDocumentController,
    documentViewModel: DocumentViewModel,
    documentDetailsViewModel: DocumentDetailsViewModel,
    dynamicColumnViewController: DynamicColumnViewController
) {
    // Loading while any of the sources holds true
    val loading: LiveData<Boolean> = combineArray(
        MediatorLiveData<Boolean>(),
        arrayOf<LiveData<Boolean>>(
            documentController.sequencer,
            documentViewModel.mutex,
            documentDetailsViewModel.lock,
            dynamicColumnViewController.wideColumnState.asLiveData()
        )
    ) { sources -> sources.any { (it.value as Boolean?) ?: false } }
}
