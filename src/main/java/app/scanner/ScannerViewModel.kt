/*
 * Turns each decoded barcode string into scanner UI state for an observing view. process launches
 * processBarcode in viewModelScope, which rejects a repeat of the last successfully scanned value
 * and otherwise hands the string to the BarcodeScanner, then branches on its result. On success
 * the value is stored in the key-value store and a one-shot event fires. On error the error type
 * is mapped to a localized message, the ERROR indicator is set, and a timed job starts that
 * restores the default state.
 */
package app.scanner

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.events3.ConsumableEvent
import app.events3.postUnit
import app.log3.LoggerFactory
import app.navigation6.ResourcesProvider
import app.scan.BarcodeScanner
import app.scan.ScanErrorType
import app.scan.BarcodeScanner.ScanResult
import settings.Settings
import storage.KeyValueStore
import com.dramevik.mobileid.qrscanner.indicator.IndicatorBaseView
import com.dramevik.qrscanner.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ScannerViewModel(
    private val cache: KeyValueStore,
    private val resourcesProvider: ResourcesProvider,
    private val settings: Settings,
    private val qrHandler: BarcodeScanner
) : ViewModel() {
    /**
     * Holds the pending error-reset job so that a later error can cancel it before starting its
     * own timer.
     */
    var scanJob: Job? = null
    private val log by LoggerFactory.default()

    private val scanningState = MutableLiveData<Boolean>()
    private val scanErrorMessage = MutableLiveData<String>()

    data class TooltipView<T>(
        val value: MutableLiveData<T>,
        val isVisible: LiveData<Boolean>,
    )

    /**
     * Starts with the localized prompt text, and the tooltip uses this same holder as its value.
     */
    private val promptMessage: MutableLiveData<String> = MutableLiveData<String>().apply { value = resourcesProvider.getString(R.string.mid_wl_qrcode_prompt) }

    val tooltip = TooltipView(promptMessage, MutableLiveData<Boolean>().apply { value = true })

    private val indicatorState: MutableLiveData<IndicatorBaseView.IndicatorState> = MutableLiveData<IndicatorBaseView.IndicatorState>().apply { value = IndicatorBaseView.IndicatorState.DEFAULT }

    private val tooltipVisible: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = true }

    private val scanResult = MutableLiveData<ConsumableEvent<Unit>>()

    val isScanningState: LiveData<Boolean> = scanningState
    val scanResultState: LiveData<ConsumableEvent<Unit>> = scanResult
    val errorMessageState: LiveData<String> = scanErrorMessage


    val indicatorStateLive: LiveData<IndicatorBaseView.IndicatorState> = indicatorState

    val tooltipVisibleState: LiveData<Boolean> = tooltipVisible

    fun setTooltipVisible(visible: Boolean) {
        tooltipVisible.value = visible
    }

    /**
     * processes data to perform scan
     * @param barcodeData barcode data to process
     */
    fun process(barcodeData: String): Job {
        // Returns the launched job so the caller can cancel or join the processing.
        return viewModelScope.launch {
            processBarcode(barcodeData)
        }
    }

    private suspend fun processBarcode(barcodeData: String) {
        log.i { "Processing scanned barcode" }
        // Only successful scans write this key, so this matches the last accepted code rather than
        // the last attempt, and a repeat skips the scanner call entirely.
        val scanErrorType = if (barcodeData == cache.get(lastScannedKey)) { // cache contains last scanned data
            ScanErrorType.DUPLICATE_SCAN
        } else {
            indicatorState.value = IndicatorBaseView.IndicatorState.ACTIVE
            scanningState.value = true
            when (val scanResult = qrHandler.scanBarcode(barcodeData)) {
                is ScanResult.Idle -> {
                    // This is the only place the key is written. On this path the indicator stays
                    // ACTIVE and the scanning flag stays true, since nothing here resets them.
                    cache.put(lastScannedKey, barcodeData)
                    this.scanResult.postUnit()
                    return
                }
                is ScanResult.Error -> {
                    scanResult.errorType
                }
                is ScanResult.Empty -> {
                    // An empty result clears the scanning flag but leaves the indicator ACTIVE and
                    // shows no error.
                    scanningState.value = false
                    return
                }
                else -> return
            }
        }

        // Cancelling first restarts the timer: errors at 0 ms and 1000 ms give a single reset at
        // 2500 ms, instead of the first timer clearing the second message at 1500 ms.
        scanJob?.cancel()
        val errorMsg = when (scanErrorType) {
            ScanErrorType.DUPLICATE_SCAN -> resourcesProvider.getString(R.string.mid_wl_qrcode_error_info_message_duplicate_scan)
            ScanErrorType.DUPLICATE_TAP -> resourcesProvider.getString(R.string.mid_wl_qrcode_error_info_message_duplicate_tap)
            ScanErrorType.INVALID -> resourcesProvider.getFormattedString(R.string.mid_wl_qrcode_error_info_message_invalid, settings.qrCodeSettings().invalidCodeMessageArg())
            ScanErrorType.BROKEN_QR, ScanErrorType.OTHER_ERROR -> resourcesProvider.getString(R.string.mid_wl_qrcode_error_info_message)
        }
        scanErrorMessage.value = errorMsg
        indicatorState.value = IndicatorBaseView.IndicatorState.ERROR
        // shows the error for a moment, then goes back to the idle state
        scanJob = viewModelScope.launch {
            // The error message and ERROR indicator stay visible for 1500 ms before being cleared.
            delay(1500)
            resetScanState()
            scanningState.value = false
        }
    }

    fun resetScanState() {
        indicatorState.value = IndicatorBaseView.IndicatorState.DEFAULT
        scanningState.value = false
        scanErrorMessage.value = null
    }

    companion object {
        /**
         * The key under which the last successfully scanned barcode string is cached.
         */
        const val lastScannedKey = "LAST_SCANNED"
    }
}
