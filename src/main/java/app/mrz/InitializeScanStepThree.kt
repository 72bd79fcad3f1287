/*
 * Emits the handler's timeout outcome, which counts a scan attempt, to the overlay.
 */
package app.mrz

class InitializeScanStepThree(
    private val viewModel: CaptureMrzViewModel,
){
     suspend operator fun invoke() {
        viewModel.overlayStateFlow.emit(viewModel.scanMrzCallbackHandler.timeout())
    }

}
