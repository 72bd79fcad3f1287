/*
 * Data binding adapters for TextView. One writes an elapsed-time sentence with the duration shown
 * green and bold. The other picks a background drawable from a notification status. Both are
 * static so generated binding code can call them.
 */
package app.ui.binding

import com.dortavan.eid.R

import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import app.auth3.PendingRequestsResult.NotificationStatus
import app.inbox.DurationFormatter

/**
 * Binding helpers translating message models into visual text and styles.
 */
object TextViewBindings {

    @BindingAdapter(value = ["mid:timer"], requireAll = true)
    @JvmStatic
    fun setTimerText(view: TextView, timeInSeconds: Long) {
        val text = DurationFormatter.formatDuration(timeInSeconds)
        val description = view.context.resources.getString(R.string.notification_time_taken, text)

        val spannable = SpannableString(description)
        // Both spans cover the last text.length characters, so the formatted duration must end the
        // resource string; for example, a 5-character duration in a 20-character sentence gets the
        // range 15 to 20.
        spannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(view.context, R.color.green)),
            description.length - text.length,
            description.length,
            0,
        )
        spannable.setSpan(
            StyleSpan(Typeface.BOLD),
            description.length - text.length,
            description.length,
            0,
        )
        view.text = spannable
    }

    @BindingAdapter("android:background")
    @JvmStatic
    fun setStatusBackground(view: TextView, status: NotificationStatus?) {
        // A null status leaves the current background unchanged.
        status ?: return

        view.background = view.resources.getDrawable(
            when (status) {
                NotificationStatus.NEW -> R.drawable.ic_circle
                NotificationStatus.DENIED -> R.drawable.home_status_denied
                // Approved, read and completed share one drawable; any other status falls through
                // to the requested drawable.
                NotificationStatus.APPROVED, NotificationStatus.READ, NotificationStatus.COMPLETED -> R.drawable.home_status_approved
                else -> R.drawable.home_status_requested
            },
            view.context.theme,
        )
    }
}
