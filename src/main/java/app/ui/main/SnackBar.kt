/*
 * Wraps the Material Snackbar. Each show call builds a new one on the given view, optionally
 * recolours its background, adds an OK action handled by SnackbarDismissListener and anchors it to
 * anchorView.
 */
package app.ui.main

import android.view.View
import androidx.annotation.ColorInt
import app.R
import functions.Action
import com.google.android.material.snackbar.Snackbar

class SnackBar(private val view: View, private val anchorView: View) {

    /**
     * By default the snack bar stays until dismissed, because of LENGTH_INDEFINITE.
     */
    fun show(
        message: String,
        action: Action? = null,
        @ColorInt backgroundColor: Int? = null,
        @ColorInt actionTextColor: Int,
        duration: Int = Snackbar.LENGTH_INDEFINITE
    ) {
        val snackBar = Snackbar.make(
            view,
            message,
            duration
        )
        // A null colour keeps the Snackbar's default background.
        if (backgroundColor != null) {
            snackBar.view.setBackgroundColor(backgroundColor)
        }
        snackBar.setAction(
            R.string.general_OK,
            SnackbarDismissListener(action, snackBar)
        )
            .setActionTextColor(actionTextColor)
            .setAnchorView(anchorView)
        snackBar.show()
    }


}
