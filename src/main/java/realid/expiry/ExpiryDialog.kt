/*
 * Builds an alert dialog showing the expiration title and subtitle strings. Its only button hands
 * the supplied action to ExpiryButtonListener.
 */
package realid.expiry

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.dramevik.mobileid.realid.R

class ExpiryDialog(
    context: Context,
    action: () -> Unit,
) : AlertDialog.Builder(context) {
    init {
        setTitle(context.getString(R.string.mid_wl_real_id_expiration_dialog_title))
        setMessage(context.getString(R.string.mid_wl_real_id_expiration_dialog_subtitle))
        setPositiveButton(context.getString(R.string.mid_wl_real_id_expiration_dialog_button), ExpiryButtonListener(action, 0))
        // Back presses and outside taps cannot dismiss it, so the positive button is the only way
        // out.
        setCancelable(false)
    }
}
