@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.privacy.context

import app.wallet.config.CredentialIdentifier
import app.wallet2.ApiClientFactory
import app.wallet2.NetworkConfig
import app.wallet2.PelvaTorService
import app.wallet2.ServiceBinder
import app.wallet2.TokenStore
import com.sun.net.httpserver.HttpServer
import json.JsonParser
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import settings.Settings
import storage.InMemoryStore
import testing.serve

/**
 * The privacy settings of a credential: the wallet configuration names the URL of each credential
 * type's privacy contexts, and the service reads them from there (a server on this machine).
 */
@RunWith(RobolectricTestRunner::class)
class PrivacyContextConfigurationServiceTest {
    private lateinit var server: HttpServer
    private var walletCalls = 0
    private lateinit var service: PrivacyContextConfigurationService
    private val mdl = CredentialIdentifier.create("mDL", "US-XX")

    @Before
    fun setUp() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        val base = "http://127.0.0.1:${server.address.port}"
        server.serve("/wallet/") {
            walletCalls++
            """{"remoteCredentials":[{"documentType":"mDL","jurisdictionId":"US-XX",
                "features":{"privacyContexts":{"url":"$base/privacy"}}}]}"""
        }
        server.serve("/privacy") {
            """{"privacyContexts":[
                {"id":"age","minAgeRequired":"21","columnFields":["birth_date"],"rowFields":[],"flagFields":[]},
                {"id":"full","minAgeRequired":null,"columnFields":["family_name","given_name"]}]}"""
        }
        server.start()
        val settings = Settings(api = Settings.Api(baseUrl = "$base/wallet/"))
        val apiClients = ApiClientFactory(settings, JsonParser())
        val pelvaTor = PelvaTorService(
            TokenStore(apiClients, settings.api),
            ServiceBinder(InMemoryStore(), NetworkConfig(JsonParser()))
        )
        service = PrivacyContextConfigurationService(
            PrivacyContextConfigurationRequests(apiClients),
            PrivacyContextConfigurationCache(InMemoryStore(), ConfigConverter(JsonParser())),
            pelvaTor
        )
    }

    @After
    fun tearDown() = server.stop(0)

    @Test
    fun readsTheSelectedContextOfACredentialType() = runBlocking {
        val context = service.getContextConfiguration(mdl, "age")
        assertEquals("21", context.minAgeRequired)
        assertEquals(listOf("birth_date"), context.columnFieldKeys)
        assertTrue(service.isMultiplePrivacyContext(mdl))
    }

    @Test
    fun aFetchedConfigurationIsKeptInTheCache() = runBlocking {
        val config = service.getConfiguration(mdl)
        assertEquals(config, service.cache.get(mdl))
    }

    @Test(expected = ConfigurationException::class)
    fun aCredentialTypeTheWalletDoesNotNameHasNoConfiguration() = runBlocking<Unit> {
        service.getConfiguration(CredentialIdentifier.create("PID", "US-XX"))
    }
}
