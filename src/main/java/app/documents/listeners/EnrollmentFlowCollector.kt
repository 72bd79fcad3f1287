package app.documents.listeners

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

/**
EnrollmentFlowCollector.kt: This file contains the implementation of the EnrollmentFlowCollector class, which is a FlowCollector that receives lists of credentials. It takes a DocumentsViewModel object as a parameter. When the emit function is called, it starts a coroutine on the viewModelScope of the view model that runs HandleCancellationCoroutine, and then runs RefreshValuesContinuation with the received list on the main dispatcher.
 */
class EnrollmentFlowCollector(private val viewModel: DocumentsViewModel) : FlowCollector<List<Any>> {
    /**
     * Each emitted list starts another detached coroutine, so repeated emissions can leave several
     * cancellation handlers running at once.
     */
    override suspend fun emit(value: List<Any>) {
        viewModel.viewModelScope.launch {
            HandleCancellationCoroutine(viewModel)
        }

        // Waits on the main dispatcher until the refresh finishes, so the next list is not
        // collected before this one is applied.
        withContext(Dispatchers.Main) { RefreshValuesContinuation(viewModel, value) }
    }

}
