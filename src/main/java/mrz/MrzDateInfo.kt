/*
 * Wraps an optional MrzDate and copies its day, month and year into plain Int fields, using 0 for
 * each when the date is null.
 */
package mrz

import com.dramevik.mrz.types.MrzDate
import java.util.Date
import java.util.GregorianCalendar

@Deprecated(
    message = "This class has been deprecated. Use new use-case based API",
    replaceWith = ReplaceWith(
        expression = "DocumentCaptureView",
        imports = ["com.dramevik.capture.document.api.DocumentCaptureView"]
    ),
    level = DeprecationLevel.WARNING
)
class MrzDateInfo(date: MrzDate?) {

    val date: MrzDate?
    val day: Int
    val month: Int
    val year: Int

    init {
        this.date = date
        this.day = date?.day ?: 0
        this.month = date?.month ?: 0
        this.year = date?.year ?: 0
    }

    /**
     * Returns null when no date was given; otherwise passes year, month and day to
     * GregorianCalendar as stored.
     */
    fun getDate(): Date? {
        return if (date != null)
            GregorianCalendar(date.year, date.month, date.day).time
        else null
    }

    override fun toString(): String {
        // Prints the fields unpadded in day/month/year order, so a null date prints as 0/0/0.
        return "$day/$month/$year"
    }
}
