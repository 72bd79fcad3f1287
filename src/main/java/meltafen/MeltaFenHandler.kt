/*
 * Runs credential background events off the caller's thread. Each handler method starts a
 * coroutine on this class's IO-backed scope and passes the event to either the pending status
 * service or the issuer unenrollment store. Calls return at once with a Job, so callers don't wait
 * for the work to finish.
 */
package meltafen

import app.credential.AttributeBundle
import app.credential.CredentialInfo
import app.logging.TaggedLogger
import app.mid.PendingStatusService
import app.wallet.Credential
import com.dramevik.mobileid.enrollment.ui.unenroll.issuerunenrollment.IssuerUnenrollmentStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class MeltaFenHandler(
    private val issuerUnenrollmentStore: IssuerUnenrollmentStore,
    private val pendingStatusService: PendingStatusService
) : CoroutineScope {
    /**
     * SupervisorJob keeps one failed launch from cancelling the whole scope, so later events still
     * run.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    private val log by TaggedLogger("Background Events Handler")

    fun handleCredentialRenderStatusChange(credential: Credential, diff: AttributeBundle) = launch {
        pendingStatusService.onCredentialRenderStatusChange(credential, diff)
    }

    fun handleCredentialsDeleted(credentials: List<CredentialInfo>) = launch {
        log.d { "Background events handler handling deleted credentials" }
        issuerUnenrollmentStore.save(credentials)
    }
}
