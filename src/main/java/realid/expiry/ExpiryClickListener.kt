package realid.expiry

import android.content.DialogInterface
import app.dialog2.FeedbackQueryDialogBuilder

/**
 * The feedback dialog's feedback button ([kind] is the compiled lambda's case number; the dialog's is 1):
 * the app stops asking, and the feedback e-mail (the builder's `EmailFeedback`) opens.
 */
class ExpiryClickListener(private val builder: FeedbackQueryDialogBuilder, private val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        builder.serviceLazy.value.setDisabled(true)
        builder.optionsLazy.value.send()
    }
}
