/*
 * Holds display data for one inbox notification, with most fields computed once at construction
 * from the notification, the text provider and resources. Flags combine the notification type, its
 * isNew state and the wallet type filters. Millisecond values posted to timestamp are mapped into
 * formattedTimestamp, which is a prefix followed by a bold, coloured duration. For new
 * notifications an expiration timer starts in viewModelScope, so it stops when the view model is
 * cleared.
 */
package com.dramevik.mobileid.ui.inbox.item.details

import com.dramevik.mobileid.R

import android.graphics.drawable.Drawable
import android.text.SpannedString
import android.text.format.DateFormat
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.events3.ConsumableEvent
import inbox.filter.isNew
import app.inbox.DurationFormatter
import app.inbox.TimeDateHolder
import app.auth3.PendingRequestsResult.InboxNotification
import app.auth3.PendingRequestsResult.NotificationType
import app.auth3.PendingRequestsResult.PendingRequest as DocumentRequest
import java.text.SimpleDateFormat
import kotlinx.coroutines.launch
import app.inbox.ui.NotificationTextProvider
import app.navigation6.ResourcesProvider as ResourceProvider
import app.utils.emptyString
import app.wallet.filter.matchesPrimaryType
import app.wallet.filter.matchesSecondaryType

class InboxItemDetailsViewData(
    val notification: InboxNotification,
    private val inboxDateFormatter: TimeDateHolder,
    private val resourcesProvider: ResourceProvider,
    inboxItemDataProvider: NotificationTextProvider
) : ViewModel() {
    /**
     * Starts without a value, so formattedTimestamp emits nothing until one is posted.
     */
    val timestamp = MutableLiveData<Long>()

    /**
     * Only an Alert whose isRead is false counts; other content types are never unread alerts.
     * (An alert is a standard notification, one that asks for nothing; it is unread while new.)
     */
    private val isUnreadAlert = notification.getType() == NotificationType.Standard && notification.isNew

    private val isAuthRequest = notification is DocumentRequest
    /**
     * True only for a PendingRequest that is still new.
     */
    val isExpiredFlag: Boolean = isAuthRequest && notification.isNew

    private val isExpired = notification.matchesSecondaryType()

    //dynamic title
    val title: String = if (notification.matchesPrimaryType()) {
        // Checked in order. A primary-type match always gets this title. A secondary-type one gets
        // the expired title only while new; otherwise it falls through to the status text, a space
        // and the expired string.
        resourcesProvider.getString(R.string.notification_item_title)
    } else if (notification.matchesSecondaryType() && notification.isNew) {
        resourcesProvider.getString(R.string.notification_item_title_expired)
    } else {
        "${inboxItemDataProvider.getStatusText(notification)} ${
            resourcesProvider.getString(R.string.notification_item_title_expired)
        }"
    }

    val icon: Drawable? = (inboxItemDataProvider.resolveIcon(notification))

    val sender: String? = inboxItemDataProvider.resolveTitle(notification)

    val category: String? = inboxItemDataProvider.resolveLabel(notification)

    val status: String? = inboxItemDataProvider.resolveSummary(notification)

    /**
     * Null falls back to emptyString(), which the isNotEmpty checks below then test.
     */
    val subject: String = notification.getTitle() ?: String.emptyString()

    val body: String = notification.getBody() ?: String.emptyString()

    val formattedDate = with(inboxDateFormatter.timeDateProvider) {
        try {
            // Any exception while building or applying the locale's best pattern leaves
            // formattedDate null.
            SimpleDateFormat(
                DateFormat.getBestDateTimePattern(locale, "MMM/dd/yyyy"),
                locale
            ).format(notification.getCreatedDate())
        } catch (e: Exception) {
            null
        }
    }

    val canReply: Boolean = !notification.isNew

    val hasBody = !isUnreadAlert && subject.isNotEmpty()
    /**
     * Needs an unread standard alert, a non-empty subject and isExpiredFlag all at once.
     */
    val isHighlighted = isUnreadAlert && subject.isNotEmpty() && isExpiredFlag

    val actionState = MutableLiveData<ConsumableEvent<Unit>>()

    val formattedTimestamp: LiveData<SpannedString> =
        timestamp.map { timestamp ->
            buildSpannedString {
                append(resourcesProvider.getString(R.string.notification_item_details_item_time_prefix))
                append(" ")
                bold {
                    // For example, a posted 90500 becomes 90 seconds, since Long division drops
                    // the remainder.
                    color(resourcesProvider.getColor(R.color.white_fg)) {
                        // The timer posts milliseconds; the formatter takes seconds.
                        append(DurationFormatter.formatDuration(timestamp / 1000))
                    }
                }
            }
        }

    /**
     * Fixed at construction; it does not change while the timer runs.
     */
    fun isExpired(): Boolean = isExpired

    val summary: String = inboxItemDataProvider.getStatusText(notification)

    init {
        if (notification.isNew) {
            // Only new notifications get a timer, and the timer receives this instance.
            viewModelScope.launch(block = ExpirationTimerInitializer(this@InboxItemDetailsViewData))
        }
    }
}
