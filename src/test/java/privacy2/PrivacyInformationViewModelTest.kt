@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package privacy2

import activation.AttributeSet
import activation.Exportable
import activation.SignedContent
import activation.SlotStore
import android.os.Looper
import app.credentials.details.ListItem
import app.di.common.KeyStoreDefinition
import app.di2.MainModule
import app.document2.Document
import app.document2.DocumentSet
import app.documents.listeners.CredentialInfo
import app.navigation6.ResourcesProvider
import app.privacy.context.ConfigConverter
import app.privacy.context.PrivacyContextConfigurationCache
import app.privacy.context.PrivacyContextConfigurationRequests
import app.privacy.context.PrivacyContextConfigurationService
import app.timestamp.ServerTimestampStore
import app.wallet2.ApiClientFactory
import app.wallet2.NetworkConfig
import app.wallet2.PelvaTorService
import app.wallet2.ServiceBinder
import app.wallet2.TokenStore
import cards.CardItemModel
import com.sun.net.httpserver.HttpServer
import credentials.CredentialContent
import credentials.CredentialsAdapter
import java.lang.reflect.Proxy
import java.net.InetSocketAddress
import json.JsonParser
import kotlinx.coroutines.flow.flowOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPausedLooper
import settings.Settings
import storage.InMemoryStore
import testing.serve

/**
 * The privacy information screen's view model as MainModule makes it: the selected privacy context
 * of the credential's type (read from the wallet's privacy configuration, a server on this machine)
 * gives the rows and columns the screen shows, with the credential's values.
 */
@RunWith(RobolectricTestRunner::class)
class PrivacyInformationViewModelTest {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    private class Attributes(private val values: Map<String, String>) : AttributeSet {
        override fun lookup(key: String): String? = values[key]
        override fun toMap(): Map<String, String> = values
        override fun filter(selection: AttributeSet.Selection): AttributeSet = Attributes(values.filterKeys { it in selection.keys })
        override val descriptor: SignedContent get() = throw UnsupportedOperationException()
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop(0)
    }

    @Test
    fun theSelectedContextsFieldsAreShownWithTheCredentialsValues() {
        val base = "http://127.0.0.1:${server.address.port}"
        server.serve("/wallet/") {
            """{"remoteCredentials":[{"documentType":"mDL","jurisdictionId":"US-XX",
                "features":{"privacyContexts":{"url":"$base/privacy"}}}]}"""
        }
        server.serve("/privacy") {
            """{"privacyContexts":[{"id":"age","minAgeRequired":"21","columnFields":["lastName"],
                "rowFields":["firstName"],"flagFields":[]}]}"""
        }
        server.start()
        val settings = Settings(api = Settings.Api(baseUrl = "$base/wallet/"))
        val apiClients = ApiClientFactory(settings, JsonParser())
        val service = PrivacyContextConfigurationService(
            PrivacyContextConfigurationRequests(apiClients),
            PrivacyContextConfigurationCache(InMemoryStore(), ConfigConverter(JsonParser())),
            PelvaTorService(TokenStore(apiClients, settings.api), ServiceBinder(InMemoryStore(), NetworkConfig(JsonParser())))
        )
        val media = object : SlotStore {
            override val all get() = emptyMap<String, Array<Exportable>>()
            override fun lookup(name: String): Array<Exportable>? = null
        }
        val document = DocumentSet(null, mapOf("mDL" to Document(mapOf("org.iso.18013.5.1" to mapOf("issuing_jurisdiction" to "US-XX")), null)))
        val credential = CredentialContent("cred-1", Attributes(mapOf("firstName1" to "ANNA", "lastName1" to "SMITH")), media, java.util.Date(0), document)
        val adapter = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CredentialsAdapter::class.java)) { _, method, args ->
            if (method.name == "getCredential" && args[0] == "cred-1") credential else throw UnsupportedOperationException(method.name)
        } as CredentialsAdapter
        val app = RuntimeEnvironment.getApplication()
        val koin = startKoin {
            androidContext(app)
            modules(module(moduleDeclaration = MainModule), module {
                single<ResourcesProvider>(definition = KeyStoreDefinition)
                single { service }
                single { adapter }
                single { ServerTimestampStore(InMemoryStore()) }
            })
        }.koin

        val viewModel = koin.get<PrivacyInformationViewModel> {
            parametersOf(flowOf(CardItemModel("age", "Age", "mDL")), CredentialInfo("cred-1", "My ID"))
        }
        val looper = shadowOf(Looper.getMainLooper()) as ShadowPausedLooper
        repeat(200) { if (viewModel.state.value == null) { looper.idle(); looper.poll(25) } }

        val items = viewModel.state.value!!
        assertEquals(listOf("Anna"), items.dynamicItems.map { (it as ListItem.DetailItem).value })
        assertEquals(listOf("Smith"), items.columnItems.map { it.value })
        assertEquals(items.columnItems, viewModel.configuration.value)
    }
}
