/*
 * Drives an MRZ document scan: startScanning registers a ready observer, then starts capture and
 * routes each success, error or timeout callback into a step object that receives this view model.
 * Ready signals switch scanStatusFlow between INIT and SUCCESS, and documentReadState maps that
 * status into a UI item. pauseScanning stops the coordinator.
 */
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

class CaptureMrzViewModel internal constructor(
    internal val scanMrzCallbackHandler: ScanMrzCallbackHandler,
    private val scanDocumentCoordinator: CaptureCallbacks,
    private val captureMrzOverlayViewStateProvider: CredentialItemMapper
) : ViewModel() {

    private val log by Logging.DEFAULT.byTag()
    internal val scanStatusFlow = MutableStateFlow(CaptureMrzScanningState.SCANNING)

    /**
     * Starts as Dismissed; the scan callbacks (InitializeScanStepOne, Two, Three) emit each outcome.
     */
    internal val overlayStateFlow = MutableStateFlow<MrzOutcome>(MrzOutcome.Dismissed)
    /**
     * The initial item comes from SCANNING, matching scanStatusFlow's starting value. Lazily
     * begins mapping only when the first collector subscribes.
     */
    val documentReadState = scanStatusFlow.map { state ->
        captureMrzOverlayViewStateProvider.toItem(state)
    }.stateIn(
        viewModelScope,
        SharingStarted.Lazily,
        captureMrzOverlayViewStateProvider.toItem(CaptureMrzScanningState.SCANNING)
    )

    val captureMrzOverlayViewState = overlayStateFlow

    private val documentReadObserver = Observer<Boolean> {
        log.d { "Document Read Observer $it" }
        // A false signal gives INIT. A true signal gives SUCCESS unless the status is already
        // SUCCESS, so true, true yields SUCCESS then INIT.
        scanStatusFlow.value = if (!it || scanStatusFlow.value == CaptureMrzScanningState.SUCCESS) {
            CaptureMrzScanningState.INIT
        } else {
            CaptureMrzScanningState.SUCCESS
        }
    }

    suspend fun startScanning() {
        log.d { "start scanning" }

        // The observer is registered before capture starts so that the first ready signal reaches
        // scanStatusFlow.
        scanDocumentCoordinator.observeReady(documentReadObserver)
        scanDocumentCoordinator.captureWithCallbacks(
            onSuccess = { mrzLines ->
                viewModelScope.launch {
                    InitializeScanStepOne(this@CaptureMrzViewModel, mrzLines)()
                }
            },
            onError = { error ->
                viewModelScope.launch {
                    InitializeScanStepTwo(this@CaptureMrzViewModel, error)()
                }
            }, onTimeout = {
                viewModelScope.launch {
                    InitializeScanStepThree(this@CaptureMrzViewModel)()
                }
            })
    }

    /**
     * Only pauses the coordinator; documentReadObserver stays registered.
     */
    fun pauseScanning() {
        log.d { "pause scanning" }
        scanDocumentCoordinator.pause()
    }
}
