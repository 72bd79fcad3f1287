package app.dialog2

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri

/**
 * The review dialog's rate button: the app's page in the store opens, and the app stops asking for a
 * rating (the builder's [AppRatingHelper]).
 */
class RateClickListener(private val builder: ReviewQueryDialogBuilder) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        builder.serviceLazy.value.setDisabled(true)
        val context = builder.context
        context.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}

/** The review dialog's other answer (not the later one): the app stops asking for a rating. */
class PrefClickListener(private val builder: ReviewQueryDialogBuilder) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        builder.serviceLazy.value.setDisabled(true)
    }
}

/** The feedback dialog's no button: the app stops asking. */
class InfoDialogAcceptListener(private val builder: FeedbackQueryDialogBuilder) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        builder.serviceLazy.value.setDisabled(true)
    }
}
