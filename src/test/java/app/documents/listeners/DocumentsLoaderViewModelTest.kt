package app.documents.listeners

import activation.AttributeSet
import android.os.Looper
import app.credentials.details.GetCredentialDisplayNameUseCase
import app.document2.DocumentSet
import app.locale.LocaleConfig
import app.navigation6.AttributeResolver
import app.navigation6.ResourcesProvider
import credentials.Credential
import credentials.CredentialsAdapter
import java.lang.reflect.Proxy
import json.JsonParser
import kotlinx.coroutines.runBlocking
import navigation.NavigationCommand
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The documents screen's loader: no credential leads to adding one, a single one opens its details. */
@RunWith(RobolectricTestRunner::class)
class DocumentsLoaderViewModelTest {

    private inline fun <reified T> proxy(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    private class Held(override val credentialId: String, override val document: DocumentSet) : Credential {
        override val attributes = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AttributeSet::class.java)) { _, method, args ->
            if (method.name == "lookup" && args[0] == "credentialTypeDescription") "mdl" else null
        } as AttributeSet
        override val documentSession get() = throw UnsupportedOperationException()
        override val lastUpdated get() = throw UnsupportedOperationException()
    }

    private fun loader(held: List<Held>): DocumentsLoaderViewModel {
        val adapter = proxy<CredentialsAdapter> { name, args ->
            when (name) {
                "isEmpty" -> held.isEmpty()
                "isSingle" -> held.size == 1
                "credentials" -> held.associateBy { it.credentialId }
                "getCredential" -> held.first { it.credentialId == args[0] }
                else -> throw UnsupportedOperationException(name)
            }
        }
        val locale = LocaleConfig(proxy<ResourcesProvider> { _, _ -> "en" })
        val names = object : AttributeResolver {
            override fun getString(key: String, prefix: String) = if (key == "mdl") "Mobile driver licence" else ""
        }
        return DocumentsLoaderViewModel(adapter, GetCredentialDisplayNameUseCase(locale, adapter, names))
    }

    private fun navigation(viewModel: DocumentsLoaderViewModel): NavigationCommand.NavigateEvent? {
        runBlocking { viewModel.navigateToScreenBasedOnCredentialsSize() }
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel.getNavigationEvents().value?.getContent() as NavigationCommand.NavigateEvent?
    }

    @Test
    fun theOnlyCredentialOpensItsDetailsUnderItsMdocTypeAndJurisdiction() {
        val documents = JsonParser().mapper.fromJson(
            """{"version":"1.0","documents":{"org.iso.18013.5.1.mDL":{"nameSpaces":
               {"org.iso.18013.5.1":{"issuing_jurisdiction":"US-CO"}},"issuerAuth":"a"}}}""",
            DocumentSet::class.java
        )
        val details = navigation(loader(listOf(Held("c1", documents))))!!.action
            as SelectCredentialsDirections.ToStandaloneDocumentDetails

        assertEquals("c1", details.credentialId)
        assertEquals("Mobile driver licence", details.credentialName)
        assertEquals("org.iso.18013.5.1.mDL", details.documentType)
        assertEquals("US-CO", details.jurisdictionId)
    }

    @Test
    fun noCredentialLeadsToTheEmptyScreenAndSeveralStayOnTheList() {
        assertEquals(2131297666, navigation(loader(emptyList()))!!.action.actionId)
        val none = DocumentSet(null, emptyMap())
        assertNull(navigation(loader(listOf(Held("a", none), Held("b", none)))))
    }
}
