/*
 * Starts MRZ scanning by delegating to the activity's view model.
 */
package mrz.flow

import com.dramevik.mobileid.sdk.features.enrollment.mrz.api.CaptureMrzActivity

internal suspend fun initializeScan(activity: CaptureMrzActivity) {
    activity.viewModel.startScanning()
}
