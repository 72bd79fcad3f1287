/*
 * Turns any failure cause and credential type into a thrown PutClaimsFailureException.
 */
package sdk.internal

import com.dramevik.mobileid.sdk.notifications.PutClaimsFailureException

internal class PutClaimsErrorHandler {
    /**
     * Never returns normally, so callers can use a call as a terminating expression.
     */
    suspend operator fun invoke(cause: Throwable, credentialType: Int): Nothing {
        throw PutClaimsFailureException(cause, credentialType)
    }

}
