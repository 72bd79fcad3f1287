package registration

import enrollment.AbstractEnrollmentEntity
import enrollment.EnrollmentNavigator2
import kotlinx.coroutines.CoroutineScope

internal class NfcProcessController(
    private val scanner: EnrollmentNavigator2
) {

    class SuccessNavigationCoroutine(
        private val processController: NfcProcessController,
        private val entity: AbstractEnrollmentEntity
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            processController.scanner.navigate(entity)
        }
    }

}
