package app.mrz

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.capture4.CaptureCallbacks
import app.log.Logging
import app.presentation.CaptureMrzScanningState
import app.presentation.CredentialItemMapper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class CaptureMrzViewModel(
    internal val scanMrzCallbackHandler: ScanMrzCallbackHandler,
    private val scanDocumentCoordinator: CaptureCallbacks,
    private val captureMrzOverlayViewStateProvider: CredentialItemMapper
) : ViewModel() {

    private val log by Logging.DEFAULT.byTag()
    private val scanningState = MutableStateFlow(CaptureMrzScanningState.SCANNING)

    /**
     * Starts as Dismissed, and nothing in this class ever sets it again.
     */
    private val overlayState = MutableStateFlow<MrzOutcome>(MrzOutcome.Dismissed)
    /**
     * Mapped lazily in viewModelScope; until the first collector starts it, readers see the
     * SCANNING item given as the initial value.
     */
    val documentReadState = scanningState.map { state ->
        captureMrzOverlayViewStateProvider.toItem(state)
    }.stateIn(
        viewModelScope,
        SharingStarted.Lazily,
        captureMrzOverlayViewStateProvider.toItem(CaptureMrzScanningState.SCANNING)
    )

    val captureMrzOverlayViewState = overlayState

    private val documentReadObserver = Observer<Boolean> {
        log.d { "Document Read Observer $it" }
        // A false value always resets to INIT; a true value toggles, so a repeated true after
        // SUCCESS drops back to INIT rather than staying SUCCESS.
        scanningState.value = if (!it || scanningState.value == CaptureMrzScanningState.SUCCESS) {
            CaptureMrzScanningState.INIT
        } else {
            CaptureMrzScanningState.SUCCESS
        }
    }

    suspend fun startScanning() {
        log.d { "start scanning" }

        // The observer is registered before capture starts so that the first ready signal reaches
        // scanningState.
        scanDocumentCoordinator.observeReady(documentReadObserver)
        // Each callback launches into viewModelScope, so handler work can suspend without blocking
        // the caller and stops once the view model is cleared.
        scanDocumentCoordinator.captureWithCallbacks(
            onScanResult = { mrzLines ->
                viewModelScope.launch {
                    scanMrzCallbackHandler.onMrzScanned(mrzLines)
                }
            },
            onError = { error ->
                viewModelScope.launch {
                    scanMrzCallbackHandler.onScanError(error)
                }
            }, onScanCompleted = {
                viewModelScope.launch {
                    scanMrzCallbackHandler.onScanCompleted()
                }
            })
    }

    fun pauseScanning() {
        log.d { "pause scanning" }
        scanDocumentCoordinator.pause()
    }
}
