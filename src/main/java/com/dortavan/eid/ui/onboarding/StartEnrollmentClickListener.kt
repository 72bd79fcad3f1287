/*
 * Starts registration on click: it shows the loader, reports the start to the permissions router,
 * then launches beginRegistration.
 */
package com.dortavan.eid.ui.onboarding

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StartEnrollmentClickListener(private val activity: OnBoardingPermissionsActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.loaderView.value.visibility = View.VISIBLE
        activity.permissionsRouter.value.reportStart()
        // lifecycleScope cancels this coroutine when the activity is destroyed; beginRegistration
        // hides the loader itself.
        activity.lifecycleScope.launch(Dispatchers.Main) { activity.beginRegistration() }
    }
}
