package app.mid

/**
 * Why the wallet holds no credential, as EmptyWalletStatus finds it, or the account state the SDK
 * last reported (MidSdkStatus.updateStatus); MidAppStatusCache stores it by name.
 */
enum class WalletStatus {
    EMPTY_WALLET,
    WALLET_CLEARED,
    PENDING_DENIED,
    DEVICE_REMOVED,
    UPGRADE_REQUIRED,
    ACTIVE
}
