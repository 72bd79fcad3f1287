package snackbar

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import com.dortavan.eid.R
import com.google.android.material.snackbar.Snackbar

class ErrorSnackbar(rootView: View) {

    /**
     * The snackbar is indefinite, so it stays visible until the action is tapped or it is
     * dismissed in code.
     */
    val snackbar:  Snackbar = Snackbar.make(rootView, R.string.generic_error_try_again, Snackbar.LENGTH_INDEFINITE).apply {
        anchorView = rootView

        // Text and action are white so that they stay readable on the red background tint set
        // below.
        setAction(R.string.try_again, SnackbarActionListener(this)).apply {
            setTextColor(Color.WHITE)
            setActionTextColor(Color.WHITE)

            val usageButtonBackgroundTint = ContextCompat.getColor(rootView.context, R.color.red)
            view.backgroundTintList = ColorStateList.valueOf(usageButtonBackgroundTint)
        }
    }

    /** Shows [message] in place of the default text. */
    fun show(message: String) {
        snackbar.setText(message)
        snackbar.show()
    }

    /** Shows the error [message]; the bar is already in the error colours. */
    fun showError(message: String) = show(message)
}
