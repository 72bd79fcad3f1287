package shareid.configuration

import app.consent.attribute.ShareIdPrivacyContext
import app.consent.attribute.TalveRioList
import app.privacy.context.ConfigConverter
import app.wallet.config.CredentialIdentifier
import json.JsonParser
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import storage.InMemoryStore

// The cache reads and writes on Dispatchers.IO.
@RunWith(RobolectricTestRunner::class)
class ShareIdConfigurationCacheTest {

    @Test
    fun aSavedConsentListIsReadBackFromTheStoreByItsCredentialType() = runBlocking {
        val store = InMemoryStore()
        val newYork = CredentialIdentifier.create("DL", "NY")
        val consents = TalveRioList("NY", "DL", listOf(ShareIdPrivacyContext("proveMyAge", true, listOf("age_over_21"))))
        ShareIdConfigurationCache(store, ConfigConverter(JsonParser())).save(newYork, consents)

        // A new cache has nothing in memory: it parses what the store holds.
        val cache = ShareIdConfigurationCache(store, ConfigConverter(JsonParser()))
        val read = cache.get(newYork)!!.attributesConsents.single()
        assertEquals("proveMyAge", read.contextId)
        assertEquals(listOf("age_over_21"), read.fields)
        assertTrue(read.supportsAutoConsent)
        assertNull(cache.get(CredentialIdentifier.create("DL", "CA")))
    }
}
