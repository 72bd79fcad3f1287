package credentials

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Whether the credentials are locked out: [locked] is read by the screens before they start, set
 * while a lockout holds, and cleared when the ID is removed or the app starts.
 */
class CredentialsLockedRepository {
    val locked: AtomicBoolean = AtomicBoolean(false)

    fun clearLockout() {
        locked.set(false)
    }

    /**
     * A screen that holds the lock started, or the user touched it (DalviRiaActivity forwards both).
     * The lockout is set and cleared only by the credentials' lock reasons (CredentialsLockedService,
     * UnenrollService), and the session's inactivity timeout is SessionDialogProvider's own
     * (TimeoutProvider): neither call changes [locked].
     */
    fun onStart() {}

    fun onUserInteraction() {}

    /** MainActivity's start: the same as [onStart]. */
    fun checkLockState() = onStart()
}
