package shareid.informationdialog

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.events3.ConsumableEvent
import share.ShareIdDialogPrefs

/**
 * View Model that drives the [ShareIdDialog].
 *
 * @param dialogDisplayedCheck allows the app to know whether the dialog should be displayed.
 */
class ShareIdViewModel(val dialogDisplayedCheck: ShareIdDialogPrefs) : ViewModel() {
    // Emits when the dialog should be dismissed.
    val dismissEvent = MutableLiveData<ConsumableEvent<Unit>>()
}
