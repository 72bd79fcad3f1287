package app.person

import app.log3.LoggerFactory
import app.timestamp.ServerTimestampStore
import app.utils.monthYearFormat
import com.dortavan.eid.utils.DateUtils
import java.text.ParseException
import java.util.Date

/**
 * Calculates a person's age against the stored server timestamp rather than the device clock.
 */
class AgeCalculator(private val serverTimestampStore: ServerTimestampStore) {

    private val log by LoggerFactory.getLogger()

    /**
     * Returns the number of years between [dateOfBirth] and the stored server timestamp.
     *
     * @param dateOfBirth birth date value to evaluate.
     * @return Number of years since [dateOfBirth], or -1 if no server timestamp is stored.
     */
    fun calculateAge(dateOfBirth: String?): Int {
        // A missing stored timestamp returns -1 before parsing; a stored value that is not numeric
        // throws NumberFormatException from toLong.
        val serverTimestamp = serverTimestampStore.storage.getString("SERVER_TIMESTAMP")?.toLong() ?: return -1

        val dobDate = try {
            // A null date of birth becomes an empty string, which fails to parse and is logged.
            monthYearFormat().parse(dateOfBirth.orEmpty())
        } catch (pe: ParseException) {
            log.error(pe.message.orEmpty())
            // An unparseable date is passed on as null instead of aborting, so yearsBetween must
            // accept a null start date.
            null
        }
        val serverTimestampDate = Date(serverTimestamp)

        return DateUtils.yearsBetween(dobDate, serverTimestampDate)
    }
}
