package registration

import app.log.Logging
import com.dramevik.android.commons.log.Logger
import transaction.TransactionHandler

internal class ExpectedDataMapper(set: MutableSet<TransactionHandler>) {
    private val log: Logger by Logging.DEFAULT.logger()

    val mappers: Set<FocusBoxTracking> =
        listOf(
            EmailResponseProvider(),
            PushRegistrationApi(),
            PhoneOtpMethod(),
            CaptureController(),
            MobileIdIssuanceStep(),
            ProfileDataMapper(),
            SelfieMatchingProvider(),
            NfcMrzMethod(),
            ReflectiveProcessor(),
            FaceMatchingProcessor(),
            RealIdDatabase(),
            DocumentVerificationStep(),
            EndRegistrationStep()
        ).filterNot {
            set.any { baseProcessor ->
                baseProcessor.name == it.name
            }
        }
            .union(set)
            .sortedWith(PriorityComparator())
            .toSet()

    private class PriorityComparator<T : FocusBoxTracking> : Comparator<T> {
        override fun compare(o1: T, o2: T): Int {
            // Sorts by descending priority, so a higher priority is placed first.
            return compareValues(o2.priority, o1.priority)
        }
    }

}
