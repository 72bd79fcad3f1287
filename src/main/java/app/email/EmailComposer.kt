package app.email

import android.content.Context
import android.content.Intent
import app.config5.SettingsProvider
import java.io.File

/**
 * Writes the SDK's feedback e-mail to the support address of the endpoint settings: the device
 * description as text and the dumped log, when there is one, read into the body.
 */
class EmailComposer(
    private val context: Context,
    private val emailSender: EmailSender,
    private val settings: SettingsProvider
) {

    fun send(deviceInfo: String, log: File?) {
        val body = if (log != null && log.exists()) deviceInfo + "\n\n" + log.readText() else deviceInfo
        val email = Intent(Intent.ACTION_SEND).apply {
            type = "message/rfc822"
            putExtra(Intent.EXTRA_EMAIL, arrayOf(settings.endpoints.supportEmail))
            putExtra(Intent.EXTRA_SUBJECT, settings.settings.appName)
            putExtra(Intent.EXTRA_TEXT, body)
        }
        emailSender.send(email)
    }
}
