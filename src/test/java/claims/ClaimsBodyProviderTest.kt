package claims

import app.credential2.AuthKeyPairStore
import app.credential2.BiometricProtectionStore
import app.credential2.Credential
import app.credential2.CredentialCollection
import app.credential2.CredentialContent
import app.credential2.CredentialDataGroups
import app.credential2.CredentialInfoProvider
import app.domain.Session
import app.credential2.CredentialPackage
import app.credential2.CredentialSession
import app.credential2.CredentialWallet
import app.result.bytesToString
import attribute.model.AttributeFork
import attribute.model.ClaimIndex
import attribute.model.DetachedAttribute
import attribute.model.SignedTree
import attribute.model.TreeRoot
import credential.Notification
import credential.RequestData
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

/** The claims sent for a credential request: the signed tree filtered to the requested fields and their bound media. */
@RunWith(RobolectricTestRunner::class)
class ClaimsBodyProviderTest {

    private val portrait = DetachedAttribute("portrait", "media-1", "h1", "s1")
    private val signature = DetachedAttribute("signature", "media-2", "h2", "s2")
    private val tree = SignedTree("application/jose", "sig", TreeRoot("SHA-256", "root", AttributeFork(portrait, signature)))

    private class Content(private val id: String, private val bytes: ByteArray) : CredentialContent {
        override suspend fun readBytes() = bytes
        override fun getMediaType() = "image/jpeg"
        override fun getBytes() = bytes
        override fun getId() = id
    }

    private inner class StoredCredential : Credential {
        override val id = "mid-1"
        override val type: AuthKeyPairStore get() = throw UnsupportedOperationException()
        override val issuedDate: BiometricProtectionStore get() = throw UnsupportedOperationException()
        override val format: CredentialDataGroups get() = throw UnsupportedOperationException()
        override val status: CredentialSession get() = throw UnsupportedOperationException()
        override val `package`: CredentialInfoProvider get() = throw UnsupportedOperationException()
        override suspend fun getKeyInfo(): Session = throw UnsupportedOperationException()
        override suspend fun issuedDate(): Date = throw UnsupportedOperationException()
        override suspend fun getIssuer() = ClaimIndex(tree)
        override suspend fun getSecret() = object : CredentialCollection {
            override fun toArray() = arrayOf<CredentialContent>(
                Content("media-1", byteArrayOf(1, 2, 3)), Content("media-2", byteArrayOf(4, 5))
            )
        }
    }

    private class Wallet(private val userId: String?) : CredentialWallet {
        override suspend fun findByMidUid(midUid: String): Credential? = null
        override suspend fun getAll(): List<Credential> = emptyList()
        override suspend fun lock() {}
        override suspend fun reset() {}
        override suspend fun getUsername(): String? = null
        override suspend fun getUserId() = userId
        override suspend fun deleteCredential(credential: CredentialPackage) {}
    }

    private fun notification(fields: Set<String>) = Notification(
        id = "n-1", status = Notification.DocumentStatus.NEW, docType = Notification.DocumentType.CredentialIssued,
        created = Date(0), updated = Date(0), title = "t", loa = 2,
        requestData = RequestData.Claims(
            clientId = "client-1", clientName = null, clientLogoUrl = null, amr = emptyList(),
            requestedClaimNames = fields, credentialTypes = "mdl", session = "session-1", ppid = null, customMessage = null,
        ),
    )

    @Test
    fun sendsOnlyTheRequestedClaimsAndTheirBoundMedia() = runBlocking {
        val body = ClaimsBodyProvider(Wallet("user-1"))
            .create(StoredCredential(), "session-1", notification(setOf("portrait")))

        assertEquals("user-1", body.userIdentifierValue)
        assertEquals("client-1", body.clientId)
        assertEquals("session-1", body.sessionId)
        assertEquals(setOf(Media("media-1", byteArrayOf(1, 2, 3).bytesToString())), body.media)
        val root = body.signedTree.tree.root as AttributeFork
        // the requested attribute stays readable, the other one is replaced by its hash
        assertEquals(portrait, root.getLeft())
        assertFalse(root.getRight() is DetachedAttribute)
        assertEquals(tree.signature, body.signedTree.signature)
    }

    @Test
    fun failsWhenTheWalletHasNoUser() = runBlocking {
        val failed = runCatching {
            ClaimsBodyProvider(Wallet(null)).create(StoredCredential(), "session-1", notification(setOf("portrait")))
        }
        assertTrue(failed.exceptionOrNull() is IllegalStateException)
    }
}
