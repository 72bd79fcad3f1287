package app.mid

import activation.AppStatus
import activation.Candidate
import app.credential.CredentialProvider
import app.midsdk.CredentialRepository2
import app.wallet.Credential
import credentials.CredentialsProvider
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import midsdk.MobileIdAppStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import storage.InMemoryStore

/** Where the start sends the user: the SDK's reported state first, then the wallet, then why it is empty. */
@RunWith(RobolectricTestRunner::class)
class MidSdkStatusTest {

    private class Repository(var held: List<Credential> = emptyList(), var enrolling: Boolean = false) : CredentialRepository2 {
        override suspend fun unenroll() {}
        override suspend fun issueCredential(credential: app.wallet.Credential): activation.Decision = throw UnsupportedOperationException()
        override suspend fun startUpdate() {}
        override suspend fun credentials(): List<Credential> = held
        override suspend fun isEnrollmentInProgress(): Boolean = enrolling
        override suspend fun listCandidates(): List<Candidate> = emptyList()
    }

    private fun credential(id: String, state: Credential.CredentialState): Credential =
        Proxy.newProxyInstance(Credential::class.java.classLoader, arrayOf(Credential::class.java)) { _, method, _ ->
            when (method.name) {
                "getId" -> id
                "status" -> state
                else -> throw UnsupportedOperationException(method.name)
            }
        } as Credential

    private val store = InMemoryStore()
    private val repository = Repository()
    private val provider = CredentialsProvider(repository)
    private val status = MidSdkStatus(
        credentialRepository2 = repository,
        credentialProvider = CredentialProvider(provider),
        emptyWalletStatus = EmptyWalletStatus(
            EnrollmentTracker(store),
            PendingStatusService(PendingStatusStore(store, PendingItemsStore(store)), provider)
        ),
        midAppStatusCache = MidAppStatusCache(store)
    )

    @Test
    fun emptyWalletIsOnboardingUntilAnEnrollmentRunsOrACredentialIsHeld() = runBlocking {
        assertEquals(Status.EMPTY_WALLET, status.fetchStatus())
        assertFalse(status.isActivated())

        repository.enrolling = true
        assertEquals(Status.FIRST_ENROLLMENT_IN_PROGRESS, status.fetchStatus())

        repository.held = listOf(credential("a", Credential.CredentialState.ACTIVE))
        assertEquals(Status.NEXT_ENROLLMENT_IN_PROGRESS, status.fetchStatus())
        assertEquals(MidSdkState.NEXT_ENROLLMENT_IN_PROGRESS, status.status())

        repository.enrolling = false
        assertEquals(Status.ACTIVE, status.fetchStatus())
        assertTrue(status.isActivated())
        assertTrue(status.fetchStatus() in Status.allowedStatuses())

        repository.held = listOf(credential("a", Credential.CredentialState.CANCELLED))
        assertTrue(status.isCredentialsLocked())
    }

    @Test
    fun reportedAccountStateWinsAndClearedWalletResolvesAsCleared() = runBlocking {
        assertEquals(MobileIdAppStatus.UPGRADE_REQUIRED, status.resolveStatus(AppStatus.UPGRADE_REQUIRED))
        assertEquals(MobileIdAppStatus.ACTIVE, status.resolveStatus(AppStatus.ACTIVE))

        UserDataSet(EnrollmentTracker(store)).invoke(this)
        assertEquals(MobileIdAppStatus.WALLET_CLEARED, status.resolveStatus(AppStatus.ACTIVE))
        assertEquals(Status.WALLET_CLEARED, status.fetchStatus())

        status.updateStatus(MobileIdAppStatus.DEVICE_REMOVED)
        repository.held = listOf(credential("a", Credential.CredentialState.ACTIVE))
        assertEquals(Status.DEVICE_REMOVED, status.fetchStatus())
    }
}
