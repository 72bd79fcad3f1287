/*
 * Passes detected MRZ lines to the handler, then publishes its scan state before emitting its
 * outcome to the overlay.
 */
package app.mrz

import kotlinx.coroutines.flow.update

class InitializeScanStepOne(
    private val viewModel: CaptureMrzViewModel,
    private val mrzLines: List<String>){
     suspend operator fun invoke() {
        val result = viewModel.scanMrzCallbackHandler.success(mrzLines)

        // The current state is ignored and replaced by the handler's state.
        viewModel.scanStatusFlow.update { currentState ->
            result.state
        }

        viewModel.overlayStateFlow.emit(result.mrzResult)
    }
}
