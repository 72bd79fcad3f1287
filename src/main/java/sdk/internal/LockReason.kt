package sdk.internal

/**
 * Why the SDK holds its credentials locked; each set reason is kept in the lock registry's store
 * (MobileIdStatusLocksRegistry) until it is cleared.
 */
enum class LockReason {
    UPGRADE_REQUIRED,
}

typealias MobileIdLockReason = LockReason
