package app.inbox.ui

import com.dortavan.eid.R

import android.graphics.drawable.Drawable
import android.text.format.DateFormat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.NavDirections
import app.auth3.PendingRequestsResult
import app.events3.ConsumableEvent
import app.inbox.TimeDateHolder
import navigation.ActionDispatcher
import navigation.NavigationCommand
import navigation.NavigationEvents
import app.utils.emptyString
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimerTask

/**
 * Convert [PendingRequestsResult.InboxNotification] to UI-specific formatting.
 * Real formatting comes from provided [NotificationTextProvider].
 */
class InboxItemViewModel(
    /**
     * Notification shown by this item.
     */
    val notification: PendingRequestsResult.InboxNotification,
    inboxDateFormatter: TimeDateHolder,
    inboxItemDataProvider: NotificationTextProvider
) : ViewModel(), ActionDispatcher {

    private val events = NavigationEvents()

    val icon: Drawable? = inboxItemDataProvider.resolveIcon(notification)

    val subtitle: String? = inboxItemDataProvider.resolveTitle(notification)

    val sender: String? = inboxItemDataProvider.resolveLabel(notification)

    val category: String? = inboxItemDataProvider.resolveSummary(notification)

    /**
     * Localized label with the number of attachments.
     */
    val attachmentsLabel: String = inboxItemDataProvider.resourcesProvider.getString(
        R.string.inbox_attachments,
        notification.getAttachments().size
    )

    /**
     * Display subject if present, otherwise fallback to the notification body.
     */
    val title: String = notification.getTitle() ?: notification.getBody() ?: String.emptyString()

    /**
     * Show readable date:
     * today - the locale's time pattern,
     * other days - the date from the formatter.
     */
    val dateLabel: String = run {
        val date = notification.getCreatedDate()
        val now = Calendar.getInstance()
        val calendar = Calendar.getInstance()
        calendar.time = date
        val isToday = calendar.get(Calendar.YEAR) == now.get(Calendar.YEAR) &&
            calendar.get(Calendar.MONTH) == now.get(Calendar.MONTH) &&
            calendar.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR)
        val formatter = inboxDateFormatter.formatter
        val formatted = if (isToday) {
            try {
                SimpleDateFormat(
                    DateFormat.getBestDateTimePattern(formatter.locale, ""),
                    formatter.locale
                ).format(date)
            } catch (e: Exception) {
                null
            }
        } else {
            formatter.format(date)
        }
        formatted ?: String.emptyString()
    }

    val statusLabel: String = inboxItemDataProvider.getStatusText(notification)

    // Pending request state controlled by this ViewModel
    internal val mutableState = MutableLiveData<ViewState>()
    val state: MutableLiveData<ViewState> = mutableState

    override fun navigate(directions: NavDirections) {
        events.navigate(directions)
    }

    override fun openLink(url: String) {
        events.openLink(url)
    }

    override fun getEvents(): MutableLiveData<ConsumableEvent<NavigationCommand>> {
        return events.getEvents()
    }

    override fun onAction(action: NavigationCommand) {
        events.onAction(action)
    }

    override fun equals(other: Any?): Boolean {
        return if (other is InboxItemViewModel) {
            // Compares selected notification fields; attachments are compared by name.
            val a = notification
            val b = other.notification
            a.id == b.id &&
                a.title == b.title &&
                a.body == b.body &&
                a.subject == b.subject &&
                a.kind == b.kind &&
                a.attachments.map { attachment -> attachment.name }
                    .containsAll(b.attachments.map { attachment -> attachment.name }) &&
                a.status == b.status &&
                a.date == b.date &&
                a.details == b.details &&
                a.expirationDate == b.expirationDate
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return notification.hashCode() * 31
    }

    /**
     * Timer task attached to this item.
     */
    var timerTask: TimerTask? = null
}
