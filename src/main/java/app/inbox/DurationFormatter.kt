package app.inbox

import java.util.Locale

/** Shows a span of seconds as a clock does: m:ss, or h:mm:ss from one hour on. */
object DurationFormatter {
    fun formatDuration(seconds: Long): String {
        val total = seconds.coerceAtLeast(0)
        val hours = total / 3600
        val minutes = total % 3600 / 60
        val secs = total % 60
        return if (hours > 0) {
            String.format(Locale.US, "%d:%02d:%02d", hours, minutes, secs)
        } else {
            String.format(Locale.US, "%d:%02d", minutes, secs)
        }
    }
}
