package credentials

import activation.Candidate
import app.midsdk.CredentialRepository2
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The locked screen's rules: several credentials, and whether their lock reasons are one or mixed. */
class CredentialsProviderTest {

    private class Held(override val credentialId: String) : Credential

    private class Repository(
        private val held: List<Credential>,
        private val reasons: Map<String, String>,
    ) : CredentialRepository2 {
        override suspend fun unenroll() {}
        override suspend fun credentials(): List<Credential> = held
        override suspend fun lockReasons(): Map<String, String> = reasons
        override suspend fun isEnrollmentInProgress(): Boolean = false
        override suspend fun listCandidates(): List<Candidate> = emptyList()
    }

    @Test
    fun lockReasonsAreUniformOnlyWhenAllLockedCredentialsShareOne() = runBlocking {
        val held = listOf(Held("a"), Held("b"), Held("c"))
        val uniform = CredentialsProvider(Repository(held, mapOf("a" to "CANCELLED", "b" to "CANCELLED")))
        assertTrue(uniform.hasMultipleCredentials())
        assertTrue(uniform.hasLockReasons())
        assertTrue(uniform.hasUniformLockReason())
        assertEquals("b", uniform.getCredential("b").credentialId)

        val mixed = CredentialsProvider(Repository(held, mapOf("a" to "CANCELLED", "c" to "UPDATE_REQUIRED")))
        assertFalse(mixed.hasUniformLockReason())

        val none = CredentialsProvider(Repository(held.take(1), emptyMap()))
        assertFalse(none.hasLockReasons())
        assertFalse(none.hasMultipleCredentials())
    }
}
