package realid.expiry

import android.content.DialogInterface

/**
 * The expiry dialog's button: runs the dialog's action. [kind] is the compiled lambda's case
 * number; the dialog has one case (0).
 */
class ExpiryButtonListener(private val action: () -> Unit, private val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        action()
    }
}
