/*
 * Formats a date as month, day and year, ordered by Android's best pattern for the locale read
 * once from LocaleConfig.
 */
package app.inbox

import android.text.format.DateFormat
import app.locale.LocaleConfig
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class LocalizedDateFormatter(localeFromResources: LocaleConfig) {
    val locale: Locale

    init {
        val locale = localeFromResources.getLocale()
        this.locale = locale
    }

    fun formatDate(time: Date): String? {
        try {
            return SimpleDateFormat(
                DateFormat.getBestDateTimePattern(locale, "MM/dd/yyyy"),
                locale
            ).format(time)
        } catch (e: Exception) {
            // Any formatting exception gives null, so callers must handle a missing date.
            return null
        }
    }
}
