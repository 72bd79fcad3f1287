/*
 * Records the disclosure flag for the given activity, then returns RESULT_OK to its caller and
 * finishes it.
 */
package com.dortavan.eid.ui.onboarding

import android.app.Activity
import disclosure.DisclosureState

class FinishWithResultAction(val activity: CameraPermissionDisabledErrorActivity) : () -> Unit {

    override fun invoke() {
        DisclosureState.setShouldShowDisclosure(activity)
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }

}
