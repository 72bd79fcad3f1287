package app.email

import android.content.Context
import android.content.Intent

/**
 * Hands a composed e-mail to the mail app the person picks.
 */
class EmailSender(private val context: Context) {

    fun send(email: Intent) {
        val chooser = Intent.createChooser(email, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(chooser)
    }
}

/** The sender under the name the SDK's scoped definitions build it by. */
typealias IntentEmailSender = EmailSender
