package app.dialog2

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri

/** The rate button of the app rating dialog: opens the app's page in the store. */
class ConfirmDialogListener(
    private val context: Context,
    private val builder: AppRatingQueryDialogBuilder
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
        dialog.dismiss()
    }
}

/** The later button of the app rating dialog: closes it. */
class InfoDialogListener(private val context: Context) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
