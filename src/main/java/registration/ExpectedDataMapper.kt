/*
 * Builds the ordered set of process steps. It starts from thirteen built-in steps, and any
 * supplied handler with the same name replaces that step. Supplied handlers are always added, and
 * the result is sorted by descending priority.
 */
package registration

import app.log.Logging
import com.dramevik.android.commons.log.Logger
import transaction.TransactionHandler

internal class ExpectedDataMapper(set: Set<TransactionHandler>) {
    private val log: Logger by Logging.DEFAULT.logger()

    val mappers: Set<ProcessStep> =
        listOf(
            EmailResponseProvider(),
            GenericOtpHandler(),
            PhoneOtpMethod(),
            LivenessSessionHandler(),
            MobileIdIssuanceStep(),
            PhoneInfoHandler(),
            SelfieMatchingProvider(),
            NfcMrzMethod(),
            ReflectiveProcessor(),
            FaceMatchingProcessor(),
            ReflectiveResponseMapper(),
            DocAuthHandler(),
            EndRegistrationStep()
        ).filterNot {
            // A built-in step is dropped when any supplied handler shares its name.
            set.any { baseProcessor ->
                baseProcessor.name == it.name
            }
        }
            .union(set)
            .sortedWith(PriorityComparator())
            .toSet()

    private class PriorityComparator<T : ProcessStep> : Comparator<T> {
        override fun compare(o1: T, o2: T): Int {
            // Sorts by descending priority, so a higher priority is placed first.
            return compareValues(o2.priority, o1.priority)
        }
    }

}
