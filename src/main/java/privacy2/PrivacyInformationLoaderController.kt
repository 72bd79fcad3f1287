/*
 * Combines the view model's loading LiveData and the wide-column controller's state flow into one
 * LiveData that is true while either source's current value is true; null or false values count as
 * not loading.
 */
package privacy2

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.asLiveData
import app.credentials.details.DynamicColumnViewController
import livedata.combineArray

class PrivacyInformationLoaderController(
    privacyInformationViewModel: PrivacyInformationViewModel,
    dynamicColumnViewController: DynamicColumnViewController
) {
    // True while any of the combined sources currently holds true.
    val anyLoading = combineArray(
        MediatorLiveData(),
        privacyInformationViewModel.loading,
        dynamicColumnViewController.wideColumnState.asLiveData()
    ) { loadingStates ->
        loadingStates.any { it.value == true }
    }
}
