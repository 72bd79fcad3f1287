package app.presentment

import java.time.OffsetDateTime
import java.util.Date

/**
 * Reads the ISO 18013-5 date-times (RFC 3339, e.g. "2024-01-01T00:00:00Z") of a validity info.
 */
object DateParser {
    /**
     * Null when the text is null or is no RFC 3339 date-time.
     */
    fun parseDate(text: String?): Date? =
        text?.let { runCatching { Date.from(OffsetDateTime.parse(it).toInstant()) }.getOrNull() }
}
