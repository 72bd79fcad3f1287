package sdk.internal

import app.credential2.AuthKeyPairStore
import app.credential2.BiometricProtectionStore
import app.credential2.Credential
import app.credential2.CredentialCollection
import app.credential2.CredentialDataGroups
import app.credential2.CredentialInfoProvider
import app.credential2.CredentialSession
import app.credential2.NamedContent
import app.domain.Session
import app.wallet.Credential.CredentialState
import attribute.model.ClaimIndex
import co.nstant.`in`.cbor.CborBuilder
import co.nstant.`in`.cbor.CborEncoder
import co.nstant.`in`.cbor.model.ByteString
import co.nstant.`in`.cbor.model.DataItem
import java.io.ByteArrayOutputStream
import java.util.Base64
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** The wallet state the SDK reports for a stored credential: cancelled first, then its MSO's validity. */
class OfficialCredentialAdapterTest {

    private fun encode(item: DataItem): ByteArray =
        ByteArrayOutputStream().also { CborEncoder(it).encode(item) }.toByteArray()

    /** The mdoc data group: one document whose issuerAuth (COSE_Sign1) carries an MSO valid until [validUntil]. */
    private fun mdocGroup(validUntil: String): NamedContent {
        val mso = CborBuilder().addMap()
            .putMap("validityInfo")
            .put("signed", "2024-01-01T00:00:00Z")
            .put("validFrom", "2024-01-01T00:00:00Z")
            .put("validUntil", validUntil)
            .end().end().build().first()
        val payload = encode(ByteString(encode(mso)))
        val sign1 = CborBuilder().addArray()
            .add(ByteArray(0)).addMap().end().add(payload).add(ByteArray(64))
            .end().build().first()
        val issuerAuth = Base64.getEncoder().encodeToString(encode(sign1))
        val json = """{"documents":{"org.iso.18013.5.1.mDL":{"issuerAuth":"$issuerAuth"}}}"""
        return NamedContent("application/vnd.iso.18013-5+json", json.toByteArray())
    }

    private fun stored(active: Boolean?, mdoc: NamedContent?) = object : Credential {
        override val id = "mid-1"
        override val type: AuthKeyPairStore get() = error("not read")
        override val issuedDate: BiometricProtectionStore get() = error("not read")
        override val format = object : CredentialDataGroups {
            override fun dispatch(i1: Int, vararg os: Any?): Any? = null
            override suspend fun getDataGroups() = listOfNotNull(mdoc)
            override suspend fun getPrimaryDataGroup() = mdoc
            override suspend fun getSecondaryDataGroup(): NamedContent? = null
            override suspend fun addDataGroup(dataGroup: NamedContent) = Unit
        }
        override val status = object : CredentialSession {
            override suspend fun start() = Unit
            override suspend fun stop() = Unit
            override fun dispatch(i1: Int, vararg os: Any?): Any? = null
            override suspend fun isActive() = active
        }
        override val `package`: CredentialInfoProvider get() = error("not read")
        override suspend fun getKeyInfo(): Session = error("not read")
        override suspend fun issuedDate() = Date(0)
        override suspend fun getSecret(): CredentialCollection = error("not read")
        override suspend fun getIssuer(): ClaimIndex = error("not read")
    }

    @Test
    fun cancelledWinsOverAnExpiredMsoWhichAsksForAnUpdate() = runBlocking {
        val expired = mdocGroup("2020-01-01T00:00:00Z")
        val valid = mdocGroup("2999-01-01T00:00:00Z")

        assertEquals(CredentialState.ACTIVE, OfficialCredentialAdapter(stored(true, valid)).status())
        assertEquals(CredentialState.UPDATE_REQUIRED, OfficialCredentialAdapter(stored(true, expired)).status())
        assertEquals(CredentialState.CANCELLED, OfficialCredentialAdapter(stored(false, expired)).status())
        // A credential whose row is gone counts as cancelled; one without an mdoc group has no MSO to expire.
        assertEquals(CredentialState.CANCELLED, OfficialCredentialAdapter(stored(null, valid)).status())
        assertEquals(CredentialState.ACTIVE, OfficialCredentialAdapter(stored(true, null)).status())
    }
}
