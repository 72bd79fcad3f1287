package app.mid

import activation.AppStatus
import app.credential.CredentialProvider
import app.midsdk.CredentialRepository2
import midsdk.MobileIdAppStatus

/**
 * The app's state with the mobile-ID SDK: an account state the SDK reported (kept in the cache)
 * comes first; then a wallet with credentials is in use (or has a next enrollment running), and an
 * empty one is in its first enrollment or empty for the reason EmptyWalletStatus finds.
 */
class MidSdkStatus(
    private val credentialRepository2: CredentialRepository2,
    private val credentialProvider: CredentialProvider,
    private val emptyWalletStatus: EmptyWalletStatus,
    private val midAppStatusCache: MidAppStatusCache
) {

    suspend fun fetchStatus(): Status {
        val reported = midAppStatusCache.get()
        if (reported != null && reported != WalletStatus.ACTIVE && reported != WalletStatus.EMPTY_WALLET) {
            return Status.valueOf(reported.name)
        }
        val enrolling = credentialRepository2.isEnrollmentInProgress()
        return if (credentialProvider.hasCredentials()) {
            when {
                enrolling -> Status.NEXT_ENROLLMENT_IN_PROGRESS
                credentialProvider.hasLockReasons() -> Status.CREDENTIALS_LOCKED
                else -> Status.ACTIVE
            }
        } else if (enrolling) {
            Status.FIRST_ENROLLMENT_IN_PROGRESS
        } else {
            Status.valueOf(emptyWalletStatus.status().name)
        }
    }

    /** NEXT_ENROLLMENT_IN_PROGRESS while a wallet with credentials enrolls one more; else null. */
    suspend fun status(): MidSdkState? =
        if (fetchStatus() == Status.NEXT_ENROLLMENT_IN_PROGRESS) MidSdkState.NEXT_ENROLLMENT_IN_PROGRESS else null

    /** The wallet holds credentials. */
    suspend fun isActivated(): Boolean = credentialProvider.hasCredentials()

    /** An enrollment has gone past its activation step and not yet ended. */
    suspend fun hasLeftActivationStep(): Boolean = credentialRepository2.isEnrollmentInProgress()

    suspend fun isCredentialsLocked(): Boolean = fetchStatus() == Status.CREDENTIALS_LOCKED

    suspend fun isEnrollmentPending(): Boolean = emptyWalletStatus.status() == WalletStatus.PENDING_DENIED

    /** The account state for what the SDK reports: an upgrade, or the empty wallet's reason. */
    suspend fun resolveStatus(appStatus: AppStatus): MobileIdAppStatus =
        when (appStatus) {
            AppStatus.UPGRADE_REQUIRED -> MobileIdAppStatus.UPGRADE_REQUIRED
            AppStatus.ACTIVE -> when (emptyWalletStatus.status()) {
                WalletStatus.PENDING_DENIED -> MobileIdAppStatus.PENDING_DENIED
                WalletStatus.WALLET_CLEARED -> MobileIdAppStatus.WALLET_CLEARED
                else -> MobileIdAppStatus.ACTIVE
            }
        }

    suspend fun updateStatus(status: MobileIdAppStatus) {
        midAppStatusCache.save(WalletStatus.valueOf(status.name))
    }
}
