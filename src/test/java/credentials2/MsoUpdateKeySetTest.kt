package credentials2

import app.credential2.BiometryLevel
import app.document2.DocType
import java.util.Date
import mso.MsoParser
import org.junit.Assert.assertEquals
import org.junit.Test
import storage.InMemoryStore

/**
 * Which documents of a credential an MSO update asks new MSOs for (CredentialMsoUpdate's key sets),
 * as the credential's MSO session (its entry in the MSO credential cache) decides.
 */
class MsoUpdateKeySetTest {

    private fun info(expired: Boolean) = MsoParser.ValidityInfo(Date(0), Date(0), Date(1), null, expired)

    private val mdl = DocType("org.iso.18013.5.1.mDL")
    private val pid = DocType("eu.europa.ec.eudi.pid.1")

    private val msos = object : MsoParser {
        private val results = mapOf(mdl to MsoParser.ValidityResult(info(false)), pid to MsoParser.ValidityResult(info(true)))
        override fun getValidityResults() = results
        override fun getValidityInfos() = results.filterValues { it.info.isExpired }.mapValues { it.value.info }
        override fun isValid() = getValidityInfos().isEmpty()
    }

    @Test
    fun anUpdatedCredentialAsksForEveryDocumentAndAnUpdateNotAllowedYetOnlyForTheExpiredOnes() {
        val cache = CredentialCache(InMemoryStore())
        val entity = CredentialEntity("mid-1", "auth", null, "enc", 0L, false, BiometryLevel.OFF)
        val session = CredentialCacheStore(msos, entity, cache)
        val keySets = KeySetProvider.ConditionalKeySetProvider()

        assertEquals(setOf(pid), keySets.keySets(session))

        // An update that went through (CredentialMsoUpdate: close) keeps the credential in the cache.
        session.close()
        assertEquals(setOf(mdl, pid), keySets.keySets(session))
        assertEquals("mid-1", cache.prefs.getString("MSO_CREDENTIAL_CACHE"))

        // An update the issuer does not allow yet (refresh) takes it out again.
        session.refresh()
        assertEquals(setOf(pid), keySets.keySets(session))
        assertEquals("", cache.prefs.getString("MSO_CREDENTIAL_CACHE"))
    }

    @Test
    fun aCredentialClosedTwiceIsOutAfterOneRefresh() {
        val cache = CredentialCache(InMemoryStore())
        val entity = CredentialEntity("mid-1", "auth", null, "enc", 0L, false, BiometryLevel.OFF)
        val session = CredentialCacheStore(msos, entity, cache)

        session.close()
        session.close()
        session.refresh()

        assertEquals(setOf(pid), KeySetProvider.ConditionalKeySetProvider().keySets(session))
    }
}
