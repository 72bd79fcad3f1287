package snackbar

import android.view.View
import com.google.android.material.snackbar.Snackbar

/** The error snackbar's action: tapping it closes the snackbar. */
class SnackbarActionListener(private val snackbar: Snackbar) : View.OnClickListener {
    override fun onClick(view: View) {
        snackbar.dismiss()
    }
}
