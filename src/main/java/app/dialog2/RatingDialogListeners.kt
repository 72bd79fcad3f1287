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
        openStorePage(context)
        dialog.dismiss()
    }
}

/** Opens the app's page in the store (both rating dialogs' rate buttons). */
internal fun openStorePage(context: Context) {
    context.startActivity(
        Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    )
}

/** The later button of the app rating dialog: closes it. */
class InfoDialogListener(private val context: Context) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
