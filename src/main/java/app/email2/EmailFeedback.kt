package app.email2

import android.content.Context
import android.content.Intent
import settings.Settings2
import java.io.File

/**
 * Writes the feedback e-mail to the support address: the device description and the collected log.
 */
class EmailFeedback(
    private val context: Context,
    private val emailSender: EmailSender2,
    private val settings: Settings2
) {

    fun sendEmail(deviceInfo: String, log: File) {
        val body = if (log.exists()) deviceInfo + "\n\n" + log.readText() else deviceInfo
        val email = Intent(Intent.ACTION_SEND).apply {
            type = "message/rfc822"
            putExtra(Intent.EXTRA_EMAIL, arrayOf(settings.supportInfo))
            putExtra(Intent.EXTRA_SUBJECT, settings.appName())
            putExtra(Intent.EXTRA_TEXT, body)
        }
        emailSender.send(email)
    }
}
