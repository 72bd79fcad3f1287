@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.documents.listeners

import activation.AttributeSet
import activation.Exportable
import activation.SlotStore
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.credentials.CredentialsOrderCache
import app.credentials.CredentialsService
import app.credentials.details.GetCredentialDisplayNameUseCase
import app.document2.DocumentSet
import app.locale.LocaleConfig
import app.navigation6.AttributeResolver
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
import com.dramevik.mobileid.R
import com.sun.net.httpserver.HttpServer
import credentials.Credential
import credentials.CredentialsAdapter
import features.AppFeatures
import java.lang.reflect.Proxy
import java.net.InetSocketAddress
import json.JsonParser
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.serialization.json.Json
import navigation.NavigationCommand
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import renderpage.RenderDocument
import settings.Settings
import settings.SettingsStorage
import storage.InMemoryStore
import testing.FakeResources
import testing.unused
import testing.serve

/** The documents tab: its rows, one per held credential, and the featured credential's name and age badge. */
@RunWith(RobolectricTestRunner::class)
class DocumentsViewModelTest {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    private class Held(override val credentialId: String, values: Map<String, String>, override val document: DocumentSet) : Credential {
        override val attributes = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AttributeSet::class.java)) { _, method, args ->
            if (method.name in setOf("lookup", "getCredentialValue", "valueForKey")) values[args[0]] else throw UnsupportedOperationException(method.name)
        } as AttributeSet
        override val documentSession = object : SlotStore {
            override val all get() = emptyMap<String, Array<Exportable>>()
            override fun lookup(name: String): Array<Exportable>? = null
        }
        override val lastUpdated get() = throw UnsupportedOperationException()
    }

    @After
    fun tearDown() = server.stop(0)

    @Test
    fun listsEachCredentialWithItsDetailsAndShowsTheFeaturedNameAndAgeBadge() {
        val base = "http://127.0.0.1:${server.address.port}"
        server.serve("/wallet/") {
            """{"remoteCredentials":[{"documentType":"mDL","jurisdictionId":"US-XX",
                "features":{"privacyContexts":{"url":"$base/privacy"}}}]}"""
        }
        server.serve("/privacy") {
            """{"privacyContexts":[{"id":"featured","minAgeRequired":"21","columnFields":[],"rowFields":[],"flagFields":[]}]}"""
        }
        server.start()
        val documents = JsonParser().mapper.fromJson(
            """{"version":"1.0","documents":{"org.iso.18013.5.1.mDL":{"nameSpaces":
               {"org.iso.18013.5.1":{"issuing_jurisdiction":"US-XX"}},"issuerAuth":"a"}}}""",
            DocumentSet::class.java
        )
        val held = Held(
            "c1",
            mapOf("documentType" to "mDL", "state" to "US-XX", "en_US" to "Licence", "firstName1" to "ANNA", "secondName1" to "MARIE",
                "lastName1" to "SMITH", "birthDate" to "January, 1990"),
            documents
        )
        val adapter = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CredentialsAdapter::class.java)) { _, method, _ ->
            when (method.name) {
                "getEvents" -> MutableSharedFlow<Any>()
                "loadCredentials", "credentials" -> mapOf("c1" to held)
                "getCredential" -> held
                else -> throw UnsupportedOperationException(method.name)
            }
        } as CredentialsAdapter
        val settings = Settings(api = Settings.Api(baseUrl = "$base/wallet/"))
        val apiClients = ApiClientFactory(settings, JsonParser())
        val privacy = PrivacyContextConfigurationService(
            PrivacyContextConfigurationRequests(apiClients),
            PrivacyContextConfigurationCache(InMemoryStore(), ConfigConverter(JsonParser())),
            PelvaTorService(TokenStore(apiClients, settings.api), ServiceBinder(InMemoryStore(), NetworkConfig(JsonParser())))
        )
        val locale = LocaleConfig(FakeResources { if (it == R.string.root__default__language) "en" else "US" })
        val names = object : AttributeResolver {
            override fun getString(key: String, prefix: String) = ""
        }
        val viewModel = DocumentsViewModel(
            unused(com.dramevik.mobileid.enrollment.ui.preenrollment.PreEnrollmentViewModel::class.java),
            privacy,
            FakeResources(),
            RenderDocument(adapter, JsonParser()),
            ServerTimestampStore(InMemoryStore().apply { put("SERVER_TIMESTAMP", System.currentTimeMillis().toString()) }),
            CredentialsService(adapter, CredentialsOrderCache(InMemoryStore())),
            locale,
            unused(app.mid.MidSdkStatus::class.java),
            unused(com.dramevik.mobileid.credentialslocked.CredentialsLockedService::class.java),
            GetCredentialDisplayNameUseCase(locale, adapter, names),
            AppFeatures(SettingsStorage(ApplicationProvider.getApplicationContext<Context>(), Json))
        )

        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.navigationEventsView.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        val data = viewModel.navigationEventsView.value!!
        assertEquals("Anna Marie Smith", data.nameComposite.value)
        assertEquals(R.drawable.obfuscation_21characters_green, data.ageIcon)
        val row = data.credentials.single()
        assertEquals("Licence", row.title)
        val details = (row.navigationCommand as NavigationCommand.NavigateEvent).action
        assertEquals(com.dortavan.eid.R.id.action_documentsFragment_to_documentDetailsFragment, details.actionId)
        assertEquals("c1", details.arguments.getString("credentialId"))
        assertEquals("org.iso.18013.5.1.mDL", details.arguments.getString("documentType"))
        assertEquals("US-XX", details.arguments.getString("jurisdictionId"))
        shadowOf(Looper.getMainLooper()).idle()
    }
}
