/*
 * Picks the status shown for an empty wallet by checking conditions in priority order.
 */
package app.mid

class EmptyWalletStatus(private val userData: EnrollmentTracker,
    private val pendingStatusService: PendingStatusService) {

    suspend fun status(): WalletStatus =
            if (pendingStatusService.isAnyPresent()) {
                WalletStatus.PENDING_DENIED
            } else if (userData.isWalletCleared()) {
                WalletStatus.WALLET_CLEARED
            } else {
                WalletStatus.EMPTY_WALLET
            }
}
