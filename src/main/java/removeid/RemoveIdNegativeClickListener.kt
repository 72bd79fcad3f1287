package removeid

import android.content.DialogInterface

/** The remove-ID dialog's cancel button: nothing to do, the dialog closes itself. */
class RemoveIdNegativeClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) = Unit
}
