/*
 * Posts a system notification that opens WelcomeActivity when tapped and passes the data map to it
 * as string extras. show builds the launch intent and wraps it in an immutable PendingIntent. It
 * then builds the notification and posts it under notificationId, the same id that getId returns.
 */
package app.notification

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import app.log3.LoggerFactory
import app.logging.Logger2
import app.notification.channel.ChannelSpec
import com.dramevik.mobileid.realid.R
import com.dortavan.eid.ui.welcome.WelcomeActivity

class WelcomeNotification(
    private val context: Context,
    private val notificationManager: NotificationManager,
    private val notificationId: Int,
    private val title: String,
    private val message: String,
    private val notificationData: Map<String, String> = emptyMap()
): AppNotification {

    private val log: Logger2 by LoggerFactory.logger()

    override fun getTitle(): String {
        return title
    }

    override fun getMessage(): String {
        return message
    }

    override fun getData(): Map<String, String> {
        return notificationData
    }

    override fun show(channel: ChannelSpec) {
        log.d { "show notification: ${channel.name}, $title, $message" }

        val intent = Intent(context, activityClass).apply {
            // Each data entry becomes a String extra under its own key, so the activity reads the
            // values with getString.
            putExtras(Bundle().apply {
                notificationData.forEach {
                    putString(it.key, it.value)
                }
            })
        }
        // Using notificationId as the request code keeps apart the PendingIntents of notifications
        // with different ids, because Android ignores extras when it matches an existing
        // PendingIntent.
        val pendingIntent: PendingIntent = PendingIntent.getActivity(
            /* context = */ context,
            /* requestCode = */ notificationId,
            /* intent = */ intent,
            /* flags = */ PendingIntent.FLAG_IMMUTABLE
        )

        val builder = Notification.Builder(context, channel.id)
        // Auto-cancel removes the notification once the user taps it.
        builder.setAutoCancel(true)
        builder.setContentTitle(title)
        builder.setContentText(message)
        builder.setSmallIcon(R.drawable.ic_morpho_trust_white)
        builder.setColor(ContextCompat.getColor(
            /* context = */ context,
            /* id = */ R.color.systemColorPrimary
        ))
        builder.setContentIntent(pendingIntent)
        builder.setOngoing(false)
        val welcomeNotification = builder.build()
        // Posting under an id that is already shown replaces that notification instead of adding a
        // new one.
        notificationManager.notify(notificationId, welcomeNotification)
    }

    override fun getId(): Int {
        return notificationId
    }

    companion object {

        private val activityClass = WelcomeActivity::class.java
    }

}
