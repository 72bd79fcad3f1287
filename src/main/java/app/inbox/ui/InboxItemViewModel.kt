/*
 * Holds display values for one inbox notification, all computed once at construction from the
 * notification, a date holder and a text provider, so they do not follow later changes to those
 * inputs. Navigation requests, link openings and actions are forwarded to one NavigationEvents
 * instance, whose event stream the UI observes through events. It also exposes a ViewState
 * LiveData and a TimerTask slot that outside code fills in. equals compares notification content
 * field by field, so two view models built from separately loaded but identical notifications are
 * equal, while hashCode uses only the id.
 */
package app.inbox.ui

import com.dortavan.eid.R

import android.graphics.drawable.Drawable
import android.text.format.DateFormat
import androidx.lifecycle.LiveData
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

    /**
     * Every navigation path of this item (navigate, openLink, onAction) goes through this
     * instance, and events reads its stream.
     */
    private val navigation = NavigationEvents()

    val icon: Drawable? = inboxItemDataProvider.resolveIcon(notification)

    val subtitle: String? = inboxItemDataProvider.resolveTitle(notification)

    val sender: String? = inboxItemDataProvider.resolveLabel(notification)

    val category: String? = inboxItemDataProvider.resolveSummary(notification)

    /**
     * Localized label with the number of attachments.
     */
    val attachmentsLabel: String = inboxItemDataProvider.resourcesProvider.getFormattedString(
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
        // Both calendars come from Calendar.getInstance(), so the same-day test uses the device's
        // default time zone.
        val date = notification.getCreatedDate()
        val now = Calendar.getInstance()
        val calendar = Calendar.getInstance()
        calendar.time = date
        // Year plus day of year already identify the day; a notification at 23:30 yesterday has a
        // different DAY_OF_YEAR and goes to formatDate.
        val isToday = calendar.get(Calendar.YEAR) == now.get(Calendar.YEAR) &&
            calendar.get(Calendar.MONTH) == now.get(Calendar.MONTH) &&
            calendar.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR)
        val formatter = inboxDateFormatter.timeDateProvider
        val formatted = if (isToday) {
            try {
                // The "jm" skeleton asks the locale for its hour-and-minute pattern, in 12-hour or
                // 24-hour form.
                SimpleDateFormat(
                    DateFormat.getBestDateTimePattern(formatter.locale, "jm"),
                    formatter.locale
                ).format(date)
            } catch (e: Exception) {
                // Any failure in building or applying the pattern leaves formatted null, which
                // becomes an empty label below.
                null
            }
        } else {
            formatter.formatDate(date)
        }
        // This also covers a null result from formatDate, so dateLabel is never null.
        formatted ?: String.emptyString()
    }

    val statusLabel: String = inboxItemDataProvider.getStatusText(notification)

    // Pending request state controlled by this ViewModel
    internal val mutableState = MutableLiveData<ViewState>()
    /**
     * This is the same object as mutableState, so a value set through either one reaches observers
     * of both.
     */
    val state: MutableLiveData<ViewState> = mutableState

    override fun navigate(directions: NavDirections) {
        navigation.navigate(directions)
    }

    fun openLink(url: String) {
        // The URL is wrapped in a ShowUrl command and posted on the same event stream as other
        // navigation.
        navigation.postEvent(NavigationCommand.ShowUrl(url))
    }

    override val events: LiveData<ConsumableEvent<NavigationCommand>>
        get() = navigation.events

    override fun onAction(action: NavigationCommand) {
        navigation.onAction(action)
    }

    override fun equals(other: Any?): Boolean {
        return if (other is InboxItemViewModel) {
            // Compares selected notification fields; attachments are compared by name.
            val a = notification
            val b = other.notification
            // Attachments are compared as ordered name lists, so notifications with attachments
            // [a, b] and [b, a] are not equal.
            a.getId() == b.getId() &&
                a.getTitle() == b.getTitle() &&
                a.getBody() == b.getBody() &&
                a.getSubtitle() == b.getSubtitle() &&
                a.getType() == b.getType() &&
                a.getAttachments().map { attachment -> attachment.name } ==
                    b.getAttachments().map { attachment -> attachment.name } &&
                a.getStatus() == b.getStatus() &&
                a.getCreatedDate() == b.getCreatedDate() &&
                a.getContent() == b.getContent() &&
                a.getExpirationDate() == b.getExpirationDate()
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        // Equal items always share an id, so a hash of the id alone is consistent with equals; the
        // factor 31 does not change which ids collide.
        return notification.getId().hashCode() * 31
    }

    /**
     * Timer task attached to this item.
     */
    var timerTask: TimerTask? = null
}
