package app.navigation4

import app.mid.MidSdkStatus
import app.mid.Status
import com.dortavan.eid.utils.MidSdkStatusNavigator
import com.dramevik.mobileid.credentialslocked.CredentialsLockedService
import repository.CredentialRepository

/**
 * The foreground check (NavigationForegroundLifecycleListener): an account state the SDK reported
 * opens its screen, locked credentials open the locked screen; a usable wallet stays where it is.
 */
class AppStatusNavigator(
    private val midStatus: MidSdkStatus,
    private val credentialRepository: CredentialRepository,
    private val resourceProvider: MidSdkStatusNavigator,
    private val resetCredential: CredentialsLockedService
) {

    suspend fun navigate() {
        when (val current = midStatus.fetchStatus()) {
            Status.DEVICE_REMOVED, Status.WALLET_CLEARED, Status.PENDING_DENIED, Status.UPGRADE_REQUIRED ->
                resourceProvider.navigate(status.MidSdkStatus.valueOf(current.name))
            Status.CREDENTIALS_LOCKED -> resetCredential.handleCredentialsLockout()
            else -> Unit
        }
    }
}
