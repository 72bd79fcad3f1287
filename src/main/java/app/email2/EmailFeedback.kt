package app.email2

import android.content.Context
import android.content.Intent
import android.os.Build
import settings.Settings
import java.io.File

/**
 * Writes the feedback e-mail to the support address: the device description and the collected log.
 */
class EmailFeedback(
    private val context: Context,
    private val emailSender: EmailSender2,
    private val settings: Settings
) {

    fun sendEmail(deviceInfo: String, log: File) {
        val body = if (log.exists()) deviceInfo + "\n\n" + log.readText() else deviceInfo
        emailSender.send(email(body))
    }

    /** The feedback e-mail with the device's description alone, no log (the unenrolled screen's feedback button). */
    fun send() {
        emailSender.send(email("${Build.MANUFACTURER} ${Build.MODEL}, Android ${Build.VERSION.RELEASE} (${Build.VERSION.SDK_INT})"))
    }

    private fun email(body: String) = Intent(Intent.ACTION_SEND).apply {
        type = "message/rfc822"
        putExtra(Intent.EXTRA_EMAIL, arrayOf(settings.supportInfo))
        putExtra(Intent.EXTRA_SUBJECT, settings.appName())
        putExtra(Intent.EXTRA_TEXT, body)
    }
}
