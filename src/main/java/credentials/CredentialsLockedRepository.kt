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
}
