package credentials

import activation.Candidate
import app.midsdk.CredentialRepository2
import app.wallet.Credential.CredentialState
import app.wallet.ContentBlob
import app.wallet.CredentialType
import app.wallet.DataGroup
import java.lang.reflect.Proxy
import java.util.Date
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
        override suspend fun issueCredential(credential: app.wallet.Credential): activation.Decision = throw UnsupportedOperationException()
        override suspend fun startUpdate() {}
        override suspend fun credentials(): List<app.wallet.Credential> = held
        override suspend fun isEnrollmentInProgress(): Boolean = false
        override suspend fun listCandidates(): List<Candidate> = emptyList()
    }

    private fun credential(
        id: String, state: CredentialState, docType: String = "", jurisdiction: String = "", expiry: Date = Date(0),
    ): app.wallet.Credential =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(app.wallet.Credential::class.java)) { _, method, args ->
            when (method.name) {
                "getId" -> id
                "status" -> state
                "expiry" -> expiry
                "supports" -> args[0] == DataGroup.SIMPLE
                "dataGroup" -> ContentBlob("""{"version":"1.0","documents":{"$docType":{"nameSpaces":
                    {"org.iso.18013.5.1":{"issuing_jurisdiction":"$jurisdiction"}},"issuerAuth":"a"}}}""".toByteArray())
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

    /** An inbox request's credentials (InboxItemRequestViewModel): held ones of a requested type, unexpired, active. */
    @Test
    fun aRequestIsAnsweredByUnexpiredActiveCredentialsOfTheRequestedTypes() = runBlocking {
        val mdl = "org.iso.18013.5.1.mDL"
        val later = Date(System.currentTimeMillis() + 86_400_000)
        val provider = CredentialsProvider(Repository(listOf(
            credential("co", CredentialState.ACTIVE, mdl, "US-CO", later),
            credential("expired", CredentialState.ACTIVE, mdl, "US-CO", Date(0)),
            credential("locked", CredentialState.UPDATE_REQUIRED, mdl, "US-CO", later),
            credential("az", CredentialState.ACTIVE, mdl, "US-AZ", later))))

        val requested = provider.getCredentialsFor(setOf(CredentialType("US-CO", mdl)))

        assertEquals(listOf("co", "expired", "locked"), requested.map { it.id })
        assertEquals(listOf("co"), requested.filterEligible().filterActive().map { it.id })
    }
}
