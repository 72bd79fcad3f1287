/*
 * Callback that, when invoked, launches a coroutine in the activity's lifecycle scope to resume
 * capture. The coroutine is cancelled if the activity is destroyed.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base

import androidx.lifecycle.lifecycleScope
import com.dramevik.mobileid.enrollment.base.registration.ui.facecapture.FaceCaptureActivity
import kotlinx.coroutines.launch

internal class FaceCaptureStarter(private val activity: FaceCaptureActivity) : () -> Unit {
    override fun invoke() {
        activity.lifecycleScope.launch {
            activity.resumeCapture()
        }
    }
}
