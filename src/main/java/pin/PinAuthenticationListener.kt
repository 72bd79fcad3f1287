package pin

import com.dramevik.mobileid.authentication.error.AuthenticationError

/**
 * The host of the PIN authentication screen (PinAuthenticationFragment): told when the PIN flow is
 * cancelled, so it clears its state, and when the authentication fails.
 */
interface PinAuthenticationListener {
    fun clearState()

    fun onError(error: AuthenticationError)
}
