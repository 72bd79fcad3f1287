package com.dramevik.mobileid.credentialslocked

import activation.Candidate
import app.midsdk.CredentialRepository2
import app.wallet.Credential
import app.wallet.Credential.CredentialState
import credentials.CredentialsLockedRepository
import credentials.CredentialsProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class CredentialsLockedServiceTest {

    private class Wallet(var state: CredentialState) : CredentialRepository2 {
        override suspend fun listCandidates(): List<Candidate> = emptyList()
        override suspend fun unenroll() = Unit
        override suspend fun issueCredential(credential: app.wallet.Credential): activation.Decision = throw UnsupportedOperationException()
        override suspend fun startUpdate() {}
        override suspend fun credentials(): List<Credential> = listOf(
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Credential::class.java)) { _, method, _ ->
                if (method.name == "status") state else throw UnsupportedOperationException(method.name)
            } as Credential)
        override suspend fun isEnrollmentInProgress(): Boolean = false
    }

    private val app = RuntimeEnvironment.getApplication()
    private val wallet = Wallet(CredentialState.CANCELLED)
    private val lockout = CredentialsLockedRepository()
    private val service = CredentialsLockedService(CredentialsLockedLogger(app), lockout, CredentialsProvider(wallet))

    @Test
    fun aLockedCredentialLocksTheAppAndOpensTheLockedScreen() = runBlocking {
        service.handleCredentialsLockout()

        assertTrue(lockout.locked.get())
        assertEquals("com.dramevik.mobileid.credentialslocked.CredentialsLockedActivity", shadowOf(app).nextStartedActivity.component?.className)
    }

    @Test
    fun theLockoutEndsWhenNoCredentialIsLockedAnyMore() = runBlocking {
        service.handleCredentialsLockout()
        shadowOf(app).nextStartedActivity
        wallet.state = CredentialState.ACTIVE

        service.handleCredentialsLockout()

        assertFalse(lockout.locked.get())
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
