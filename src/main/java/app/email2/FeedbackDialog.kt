package app.email2

import android.app.AlertDialog
import android.content.Context
import app.log3.LogcatCollector
import com.dramevik.mobileid.R

/**
 * The feedback dialog of the menus: send the feedback e-mail with the app's log (dumped now), send it
 * without the log, or close. The app's form of the SDK's FeedbackDialogBuilder.
 */
class FeedbackDialog(
    context: Context,
    private val emailProvider: LogcatCollector,
    private val configProvider: EmailFeedback
) : AlertDialog.Builder(context) {

    init {
        setTitle(R.string.mid_sdk_feedback_dialog_title)
        setMessage(R.string.mid_sdk_feedback_dialog_message)
        setCancelable(false)
        setNeutralButton(R.string.mid_sdk_feedback_dialog_neutral_button) { dialog, _ -> dialog.dismiss() }
        setPositiveButton(R.string.mid_sdk_feedback_dialog_positive_button) { _, _ ->
            emailProvider.dumpLogcat()
            emailProvider.sendFeedback()
        }
        setNegativeButton(R.string.mid_sdk_feedback_dialog_negative_button) { _, _ -> configProvider.send() }
    }
}
