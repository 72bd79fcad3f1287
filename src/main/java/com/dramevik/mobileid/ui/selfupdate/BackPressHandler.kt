/*
 * Handles back presses on the self-update error screen by setting a cancelled result and finishing
 * that activity.
 */
package com.dramevik.mobileid.ui.selfupdate

import android.app.Activity
import androidx.activity.OnBackPressedCallback

class BackPressHandler(private val activity: SelfUpdateErrorActivity): OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        activity.setResult(Activity.RESULT_CANCELED)
        activity.finish()
    }
}
