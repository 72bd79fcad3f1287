package app.display

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The holder's dates (the date attributes of com.dramevik.mid.aamva.encoder.common.AamvaFieldNames),
 * stored as yyyy-MM-dd (as DocumentFieldFormatter reads them), shown in the document template's
 * date format and locale. A missing date gives ""; with no date format, or a value that is not a
 * yyyy-MM-dd date, the stored value is shown as it is.
 */
class DateFieldFormatter(private val dateFormat: String?, private val templateLocale: String?) : TemplateResolver() {
    override fun accepts(type: String) = type in DATE_KEYS

    override fun parseValue(id: String, prop: String, data: Map<String, String>): String {
        val raw = lookupOrEmpty(id, data)
        if (raw.isEmpty() || dateFormat.isNullOrEmpty()) return raw
        val locale = templateLocale?.takeIf { it.isNotEmpty() }?.let { Locale.forLanguageTag(it.replace('_', '-')) } ?: Locale.US
        return try {
            SimpleDateFormat(dateFormat, locale).format(SimpleDateFormat(STORED_FORMAT, Locale.US).parse(raw)!!)
        } catch (e: ParseException) {
            raw
        } catch (e: IllegalArgumentException) {
            raw
        }
    }

    private companion object {
        const val STORED_FORMAT = "yyyy-MM-dd"

        val DATE_KEYS = setOf(
            "birthDate", "issueDate", "expireDate", "revisionDate", "hazMatExpirationDate",
            "classDEffectiveDate", "date18", "date21",
        )
    }
}
