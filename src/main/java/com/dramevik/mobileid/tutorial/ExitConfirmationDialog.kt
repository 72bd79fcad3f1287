/*
 * Alert dialog builder preset with a title, a message and one okay button whose listener wraps the
 * callback; callers still create and show it.
 */
package com.dramevik.mobileid.tutorial

import android.app.Activity
import androidx.appcompat.app.AlertDialog

class ExitConfirmationDialog(activity: Activity, title: String, message: String, callback:() -> Unit) : AlertDialog.Builder(activity) {
    init {
        setTitle(title)
        setMessage(message)
        setPositiveButton(R.string.mid_wl_tutorial_okay, DialogConfirmListener(callback))
    }

}
