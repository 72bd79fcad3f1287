/*
 * Opens ErrorDisplayActivity from the main activity on every call, ignoring the Unit argument.
 */
package com.dramevik.mobileid.ui.main.mainactivity

import com.dramevik.mobileid.error.ErrorDisplayActivity

class ShowErrorHandler(private val activity: MainActivity) : (Unit) -> Unit {

    /**
     * Opens the error screen.
     */
    override fun invoke(unit: Unit) {
        ErrorDisplayActivity.start(activity, -1, true)
    }
}
