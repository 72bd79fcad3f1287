/*
 * Back presses are handled from creation onward, and each one ends the authentication activity
 * with RESULT_CANCELED.
 */
package com.dramevik.mobileid.authentication

import android.app.Activity
import androidx.activity.OnBackPressedCallback

internal class BackPressCallback(private val activity: AuthenticationActivity) :
    OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        activity.finishWithResult(Activity.RESULT_CANCELED)
    }
}
