package dialog

import android.content.DialogInterface

/** The retry dialog's neutral button: it closes the dialog ([action] tells which of the dialog's buttons it serves). */
class DialogActionListener(val builder: RetryDialogBuilder, val action: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
