package app.nfc.enrollment

import app.nfc.navigation.NfcEnrollmentViewModel
import com.dramevik.mobileid.sdk.features.enrollment.nfc.api.NfcEnrollmentActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun handleExtrasCoroutine(
    activity: NfcEnrollmentActivity,
    navHostUrl: String,
    host: String
) {
    val viewModel: NfcEnrollmentViewModel = activity.viewModel

    // Hands the extras to the view model off the main thread.
    withContext(Dispatchers.IO) {
        viewModel.onDataPassed(navHostUrl, host)
    }
}
