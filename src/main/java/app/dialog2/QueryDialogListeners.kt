package app.dialog2

import android.content.DialogInterface

/**
 * The review dialog's rate button: the app's page in the store opens, and the app stops asking for a
 * rating (the builder's [AppRatingHelper]).
 */
class RateClickListener(private val builder: ReviewQueryDialogBuilder) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        builder.serviceLazy.value.setDisabled(true)
        openStorePage(builder.context)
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
