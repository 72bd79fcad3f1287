package app.mid

/** Why the wallet holds no credential, as EmptyWalletStatus finds it; MidAppStatusCache stores it by name. */
enum class WalletStatus {
    EMPTY_WALLET,
    WALLET_CLEARED,
    PENDING_DENIED
}
