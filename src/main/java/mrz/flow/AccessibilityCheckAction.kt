/*
 * Restarts MRZ scanning through the activity's view model when called.
 */
package mrz.flow

import com.dramevik.mobileid.sdk.features.enrollment.mrz.api.CaptureMrzActivity

internal suspend fun runAccessibilityCheck(activity: CaptureMrzActivity) {
    activity.viewModel.startScanning()
}
