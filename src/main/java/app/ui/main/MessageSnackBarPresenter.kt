/*
 * Shows a message in the snack bar with a dark red background and the app's text colour. The
 * colours are looked up through the resource provider on each call.
 */
package app.ui.main

import app.R
import resources.ResourceProvider

class MessageSnackBarPresenter(val resourcesProvider: ResourceProvider, val snackBar: SnackBar) {
    @Deprecated("Only to reproduce current behaviour, please make this configuration fixed")
    companion object {
        /**
         * Passed as the Snackbar duration, so it is read as milliseconds.
         */
        const val DURATION_MS = 5000
    }

    fun showMessage(message: String) {
        snackBar.show(
            message,
            backgroundColor = resourcesProvider.getColor(R.color.bg_red_dark),
            actionTextColor = resourcesProvider.getColor(R.color.text_clr),
            duration = DURATION_MS
        )
    }
}
