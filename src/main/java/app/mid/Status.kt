package app.mid

/** Where the app stands with the mobile-ID SDK when it starts (MidSdkStatus.fetchStatus()). */
enum class Status {
    EMPTY_WALLET,
    FIRST_ENROLLMENT_IN_PROGRESS,
    NEXT_ENROLLMENT_IN_PROGRESS,
    ACTIVE,
    CREDENTIALS_LOCKED,
    WALLET_CLEARED,
    PENDING_DENIED,
    DEVICE_REMOVED,
    UPGRADE_REQUIRED;

    companion object {
        /** The states in which the wallet can be used (the start goes on to the PIN). */
        fun allowedStatuses(): Set<Status> =
            setOf(ACTIVE, NEXT_ENROLLMENT_IN_PROGRESS, CREDENTIALS_LOCKED)
    }
}
