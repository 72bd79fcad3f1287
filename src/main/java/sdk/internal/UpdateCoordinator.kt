package sdk.internal

import activation.AppStatus
import activation.Decision
import activation.DecisionReason
import activation.Quota
import app.valneria.ValneRiaService
import app.credential2.Credential
import app.credential2.CredentialStore
import app.domain.Failure as FailureReason
import app.domain.LicenseStatus
import app.domain.Outcome
import app.credentials.update.CredentialIssuer
import app.credentials.update.FormatMarker
import app.log.MeasureTimeLogger
import java.util.concurrent.CancellationException

/**
 * Runs the update cycle over the stored credentials: notifications update, self update,
 * MSO update and auth key validity check.
 *
 * @property credentialRepository Source of the credentials to process.
 * @property updateDialogHost Updates the notifications at the start of a cycle.
 * @property appStatusStore Holder of the application status and its locks.
 * @property credentialIssuer Performs self updates and MSO updates of single credentials.
 * @property renewalTracker Checks key rotation status and rotates auth keys.
 * @property handleMsoUpdate Receives the results of the update steps.
 */
internal class UpdateCoordinator(
    private val credentialRepository: CredentialStore,
    private val updateDialogHost: InterceptedNotificationsService,
    private val appStatusStore: AppSession,
    private val credentialIssuer: CredentialIssuer,
    private val renewalTracker: ValneRiaService,
    private val handleMsoUpdate: EventsRegistry,
) {
    private val logger by WalletLogger.delegate()

    /**
     * Updates the notifications and then clears the UPGRADE_REQUIRED lock, if set.
     * Failures are logged and not propagated.
     */
    private suspend fun syncStatus() {
        logger.d("Updating notifications")
        try {
            updateDialogHost.fetchNewLifecycleNotifications()
            val reason = MobileIdLockReason.UPGRADE_REQUIRED
            if (reason in appStatusStore.store.lockedReasons) {
                val key = MobileIdStatusLocksRegistry.lockReasonKey(reason)
                if (key in appStatusStore.store.lockStore) {
                    appStatusStore.store.lockStore.remove(key)
                }
                val hasLocks = reason in appStatusStore.store.lockedReasons
                appStatusStore.events.dispatchEvent(
                    if (hasLocks) AppStatus.UPGRADE_REQUIRED else AppStatus.ACTIVE
                )
                return
            }
            logger.d("Lock $reason is not set")
        } catch (e: Exception) {
            logger.e("Notifications update failed")
        }
    }

    /**
     * Runs the MSO update for each credential in turn.
     */
    private suspend fun updateEachItem(credentialIds: List<Credential>) {
        for (id in credentialIds) {
            updateItem(id)
        }
    }

    /**
     * Checks the key rotation status of a single credential.
     */
    suspend fun fetchItemState(id: Credential): Quota = when (val status = renewalTracker.checkRotation(id)) {
        is LicenseStatus.Valid -> Quota.Active(status.remainingDays)
        is LicenseStatus.ExpiringSoon -> Quota.Expiring(status.remainingDays)
        is LicenseStatus.Expired -> Quota.Unlimited
        is LicenseStatus.Unknown -> Quota.Perpetual
    }

    /**
     * Checks the key rotation status of all credentials and publishes those that need attention.
     */
    private suspend fun processAll(credentialIds: List<Credential>) {
        val statuses = credentialIds.associateWith { id ->
            logger.d("Checking auth key of ${id.id}")
            fetchItemState(id)
        }

        val activeNotifications = statuses.filterValues { status ->
            status is Quota.Expiring || status is Quota.Perpetual
        }

        if (activeNotifications.isNotEmpty()) {
            handleMsoUpdate.publishMap(activeNotifications)
        }
    }

    /**
     * Executes one full update cycle. Nothing is done when there are no credentials.
     *
     * @return Result wrapping a [Unit] on success or a [Throwable] on failure
     */
    suspend fun runUpdateCycle(): Result<Unit> = runCatching {
        val ids = credentialRepository.getAll()

        if (ids.isNotEmpty()) {
            MeasureTimeLogger.measureAndLog("notificationsUpdate") {
                syncStatus()
            }
            MeasureTimeLogger.measureAndLog("selfUpdate") {
                updateItems(ids)
            }
            MeasureTimeLogger.measureAndLog("msoUpdate") {
                updateEachItem(ids)
            }
            MeasureTimeLogger.measureAndLog("checkAuthKey") {
                processAll(ids)
            }
        }
    }

    /**
     * Runs the self update for each credential in turn; a failure of one credential is logged
     * and does not stop the others.
     */
    private suspend fun updateItems(credentialIds: List<Credential>) {
        for (id in credentialIds) {
            logger.d("Self update of ${id.id}")
            try {
                val result = credentialIssuer.selfUpdate(id)
                handleMsoUpdate.handleMsoUpdate(id, result)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                logger.e("Self update failed")
            }
        }
    }

    /**
     * Runs the MSO update for a single credential and reports a received update.
     * Failures other than cancellation are logged.
     */
    suspend fun updateItem(id: Credential) {
        logger.d("MSO update of ${id.id}")
        try {
            val result = credentialIssuer.renewCredential(id)
            if (result is FormatMarker.Updated) {
                handleMsoUpdate.msoUpdateReceived(id)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logger.e("MSO update failed")
        }
    }

    /**
     * Rotates the auth key of the credential and maps the outcome to a [Decision].
     *
     * @param id Credential whose key is rotated.
     * @return A [Decision] reflecting the rotation outcome.
     */
    suspend fun checkItemState(id: Credential): Decision = when (val status = renewalTracker.rotate(id)) {
        is Outcome.Failed -> Decision.Rejected(mapReason(status.reason))
        is Outcome.Rejected -> Decision.Deferred(mapReason(status.reason))
        is Outcome.Succeeded -> Decision.Accepted
        is Outcome.Cancelled -> Decision.Pending
    }

    private fun mapReason(reason: FailureReason): DecisionReason = when (reason) {
        // The MID repository and the U2F registration are the server's answers.
        is FailureReason.MidRepoFailure -> DecisionReason.Server(reason.msg)
        is FailureReason.U2fFailure -> DecisionReason.Server(reason.msg)
        is FailureReason.MsoFailure -> DecisionReason.General(reason.msg)
        // Unexpected reasons are reported as general ones.
        is FailureReason.UnknownFailure -> DecisionReason.General(reason.msg)
    }
}
