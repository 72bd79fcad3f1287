/*
 * Sends an encrypted metadata payload through the activity's repository and reacts to the returned
 * state: a pending state starts enrollment and navigates to its destination, a failed state shows
 * its error, and any other state does nothing.
 */
package registration

import com.dramevik.mobileid.enrollment.base.registration.ui.facecapture.RemoteFaceCaptureActivity
import face.Metadata
import java.util.Objects
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class PassMetadataContinuation(
    private val activity: RemoteFaceCaptureActivity,
    private val model: Metadata.EncryptedPayload
) {
    suspend operator fun invoke() {
        val repository = activity.metadataRepository
        // The send runs on the IO dispatcher, and the branches below resume on the caller's own
        // context once it returns.
        val resultState = withContext(Dispatchers.IO) {
            repository.send(model)
        }
        activity.logger
        Objects.toString(resultState)
        when (val result = resultState) {
            is ResultState.PendingState -> {
                val navigator = activity.enrollmentStarter
                navigator.start()

                activity.enrollmentNavigator.navigate(result.destination)
            }

            is ResultState.FailedState -> {
                activity.showError(result.error)
            }

            else -> {}
        }
    }
}
