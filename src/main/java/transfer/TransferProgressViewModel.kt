/*
 * Holds the UI state for a data transfer screen as LiveData: a percent, a progress text and a
 * message. Init seeds them with 0, an empty text and the start message. updateProgress turns a
 * sent/total count into a percent. Once that percent reaches 100, it clears the text and switches
 * to the finish message.
 */
package transfer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dramevik.mobileid.common.ui.R
import app.log3.LoggerFactory
import app.navigation6.ResourcesProvider

class TransferProgressViewModel(
    private val resourcesProvider: ResourcesProvider,
) : ViewModel() {

    private val log by LoggerFactory.logger()

    private val _percent = MutableLiveData<Int>()
    val percent = _percent
    private val _text = MutableLiveData<String>()
    val text = _text
    private val _message = MutableLiveData<String>()
    val message = _message

    init {
        _percent.setValue(0)
        _text.setValue("")
        _message.setValue(resourcesProvider.getString(R.string.mid_wl_transfer_data_message))
    }

    /**
     * Uses setValue, so it must be called on the main thread.
     */
    fun updateProgress(status: Status) {
        // Integer division truncates: 3 of 7 gives 300 / 7 = 42. A zero itemsCount throws
        // ArithmeticException.
        val percentVal = status.itemSent * 100 / status.itemsCount
        if (percentVal > 100) {
            log.i { "update percent value more than 100%: sent ${status.itemSent} of ${status.itemsCount}" }
        }
        log.i { "update percent value: $percentVal%" }
        // Capped for display, so 12 of 10 shows 100 while the log records 120.
        _percent.setValue(percentVal.coerceAtMost(100))
        // Below 100 the text shows the formatted percent; at 100 or more, the finish message
        // replaces the start message.
        if (percentVal < 100) {
            _text.setValue(resourcesProvider.getFormattedString(R.string.mid_wl_transfer_data_progress, percentVal))
        } else {
            _text.setValue("")
            _message.setValue(resourcesProvider.getString(R.string.mid_wl_transfer_data_message_finish))
        }
    }

    data class Status(val itemSent: Int, val itemsCount: Int)

}
