package validity

import activation.AamvaEncoder
import activation.AttributeSet
import app.utils.monthYearFormat
import java.text.ParseException
import java.util.Date

/** Reads a credential's validity from its attributes: its expiry date and whether that has passed. */
class StepContext {

    /** The credential's expiry date as the attributes hold it; null when it has none. */
    fun expiryDate(attributes: AamvaEncoder): String? = attributes.getCredentialValue("expiryDate")

    /** True when the expiry date (in the app's date format) lies before now; a missing or unreadable date is not expired. */
    fun isExpired(attributes: AamvaEncoder): Boolean =
        parse(expiryDate(attributes))?.before(Date()) ?: false

    /** The credential's expiry date (its "expiryDate" attribute, in the app's date format); null when missing or unreadable. */
    fun expirationOf(attributes: AttributeSet): Date? = parse(attributes.lookup("expiryDate"))

    private fun parse(expiry: String?): Date? {
        expiry ?: return null
        return try {
            monthYearFormat().parse(expiry)
        } catch (e: ParseException) {
            null
        }
    }
}
