/*
 * Turns a failed face attempt into an error by asking the face policy whether more attempts are
 * allowed, and lets callers clear the policy's failure count.
 */
package authentication.face

import com.dramevik.mobileid.authentication.error.AuthenticationError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import policy.AttemptDecision
import policy.FacePolicy

internal class FaceAuthenticationService(
    private val facePolicy: FacePolicy
) {

    /**
     * Clears the failures the policy has counted and returns no error value.
     */
    suspend fun resetFailureCounter() {
        facePolicy.reset()
    }

    /**
     * Runs the policy check on the IO dispatcher and never returns success: Blocked maps to
     * AttemptsExceeded and Allowed to Rejected, so callers learn only whether a retry is still
     * permitted.
     */
    suspend fun getErrorAndIncrementCounter(): AuthenticationError = withContext(Dispatchers.IO) {
        when (facePolicy.checkAttempt()) {
            is AttemptDecision.Blocked -> AuthenticationError.AttemptsExceeded
            is AttemptDecision.Allowed -> AuthenticationError.Rejected
        }
    }
}
