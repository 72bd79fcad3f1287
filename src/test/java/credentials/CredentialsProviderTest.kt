package credentials

import activation.Candidate
import app.midsdk.CredentialRepository2
import app.wallet.Credential.CredentialState
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The locked screen's rules: several credentials, and whether their lock reasons are one or mixed. */
@RunWith(RobolectricTestRunner::class)
class CredentialsProviderTest {

    private class Repository(private val held: List<app.wallet.Credential>) : CredentialRepository2 {
        override suspend fun unenroll() {}
        override suspend fun credentials(): List<app.wallet.Credential> = held
        override suspend fun isEnrollmentInProgress(): Boolean = false
        override suspend fun listCandidates(): List<Candidate> = emptyList()
    }

    private fun credential(id: String, state: CredentialState): app.wallet.Credential =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(app.wallet.Credential::class.java)) { _, method, _ ->
            when (method.name) {
                "getId" -> id
                "status" -> state
                else -> throw UnsupportedOperationException(method.name)
            }
        } as app.wallet.Credential

    @Test
    fun lockReasonsAreUniformOnlyWhenAllLockedCredentialsShareOne() = runBlocking {
        val uniform = CredentialsProvider(Repository(listOf(
            credential("a", CredentialState.CANCELLED), credential("b", CredentialState.CANCELLED),
            credential("c", CredentialState.ACTIVE))))
        assertTrue(uniform.hasMultipleCredentials())
        assertTrue(uniform.hasLockReasons())
        assertTrue(uniform.hasUniformLockReason())
        assertEquals("b", uniform.getCredential("b").id)

        val mixed = CredentialsProvider(Repository(listOf(
            credential("a", CredentialState.CANCELLED), credential("b", CredentialState.UPDATE_REQUIRED))))
        assertFalse(mixed.hasUniformLockReason())

        val none = CredentialsProvider(Repository(listOf(credential("a", CredentialState.ACTIVE))))
        assertFalse(none.hasLockReasons())
        assertFalse(none.hasMultipleCredentials())
    }
}
