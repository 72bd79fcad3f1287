package status

/**
 * The states of the mobile-ID SDK account; all but ACTIVE send the user to a screen of their own.
 */
enum class MidSdkStatus {
    DEVICE_REMOVED,
    WALLET_CLEARED,
    PENDING_DENIED,
    UPGRADE_REQUIRED,
    ACTIVE,
}
