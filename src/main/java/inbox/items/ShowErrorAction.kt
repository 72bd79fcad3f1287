/*
 * Shows an error screen for a failure. If its cause is a request-limit error, the message says how
 * long to wait. Any other failure gets a generic header and text. Both paths start
 * ErrorInfoActivity with the same number.
 */
package inbox.items

import com.dramevik.mid.error.activity.ErrorInfoActivity
import com.dramevik.mobileid.R
import com.dramevik.mobileid.sdk.notifications.RequestsLimitExceededException

class ShowErrorAction(val fragment: InboxItemsFragment) : (Throwable) -> Unit {

    override fun invoke(th: Throwable) {
        val cause = th.cause
        // Only the direct cause is checked, not the throwable itself or any deeper causes.
        if (cause is RequestsLimitExceededException) {
            val requireContext = fragment.requireContext()
            val string = fragment.getString(R.string.sessionexpired_error_header)
            val sb = StringBuilder()
            val retryAfter = cause.retryAfter
            var str: String? = null
            if (retryAfter != null) {
                // retryAfter is cut to an Int and used both to pick the plural form and as its
                // format argument, so 30 yields the plural text for 30.
                val count = retryAfter.toInt()
                str = fragment.resources.getQuantityString(R.plurals.sessionexpired_error_seconds, count, count)
            }
            // With no retry time, a fixed string resource is used instead.
            if (str == null) {
                str = fragment.getString(R.string.sessionexpired_error_onedayfour)
            }
            sb.append(str)
            sb.append(fragment.getString(R.string.sessionexpired_error_three))
            ErrorInfoActivity.start(requireContext, 60641, string, sb.toString())
        } else {
            ErrorInfoActivity.start(fragment.requireContext(), 60641, fragment.getString(R.string.sessionexpired_error_header_1), fragment.getString(R.string.sessionexpired_error_one_six))
        }
    }
}
