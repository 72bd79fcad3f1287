/*
 * Sends an error type built from delayMillis to the handler, which counts an attempt, and emits
 * the returned error to the overlay.
 */
package app.mrz

import navigation4.CredentialType

class InitializeScanStepTwo(
    private val viewModel: CaptureMrzViewModel,
    private val delayMillis: Int
){
    suspend operator fun invoke() {
        val result = viewModel.scanMrzCallbackHandler.error(
            CredentialType.ErrorCredentialType(delayMillis)
        )
        viewModel.overlayStateFlow.emit(result)
    }
}
