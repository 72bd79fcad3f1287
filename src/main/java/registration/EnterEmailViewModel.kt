/*
 * Tracks a pair of email entries and exposes two Boolean flags as read-only LiveData, each backed
 * by a mutable field. Calling refreshState recomputes the second flag from both entries and then
 * clears their errors.
 */
package registration

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.errors2.ErrorReporter
import enrollment.EnrollmentNavigator
import enrollment.IpvEngine

class EnterEmailViewModel(
    val dialogs: EnrollmentNavigator,
    val captureController: IpvEngine,
    val analytics: ErrorReporter,
    val documentState: EmailInfoViewModel,
    val reviewState: EmailInfoViewModel,
) : ViewModel() {

    /**
     * Starts as false so observers get a defined value before any update.
     */
    val captureBusy = MutableLiveData<Boolean>().apply { value = false }
    val captureBusyState: LiveData<Boolean> get() = captureBusy

    val flipBusy = MutableLiveData<Boolean>().apply { value = false }
    val flipBusyState: LiveData<Boolean> get() = flipBusy

    fun refreshState() {
        // True only when both entries are valid and hold the same value
        flipBusy.value = documentState.emailValidLive.value == true &&
                reviewState.emailValidLive.value == true &&
                (documentState.email == reviewState.email)

        // Errors are cleared on every refresh, whatever the outcome of the comparison above.
        documentState.errorLive.value = null
        reviewState.errorLive.value = null
    }
}
