package privacy.barcode

import activation.AttributeSet
import activation.Exportable
import activation.SlotStore
import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.di.common.KeyStoreDefinition
import app.di.common.RepositoryDefinition
import app.di2.MainModule
import app.di2.RenderingModule
import app.document.DocumentService
import app.document2.DocumentSet
import app.documents.listeners.CredentialInfo
import app.navigation6.AttributeResolver
import app.navigation6.ResourcesProvider
import app.privacy.di.PrivacyModule
import app.wallet.config.CredentialIdentifier
import cards.CardItemModel
import com.dortavan.eid.databinding.FragmentPrivacyBarcodeBinding
import com.dramevik.mobileid.ui.main.privacy.PrivacyViews
import credentials.CredentialContent
import credentials.CredentialsAdapter
import java.lang.reflect.Proxy
import java.util.Date
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import privacy.selection.PrivacySelectionViewModel
import shareid.configuration.ShareIdConfigurationService
import testing.unused

/** The privacy screen's barcode tab, as PrivacyViews makes it and MainModule its view models: it shows the barcode of the context chosen on the screen. */
@RunWith(RobolectricTestRunner::class)
class PrivacyBarcodeFragmentTest {

    @After
    fun stop() = stopKoin()

    @Test
    fun theChosenContextsBarcodeIsShown() {
        val holder = mapOf("lastName1" to "SAMPLE", "firstName1" to "ALEX", "birthDate" to "1990-04-12", "documentId" to "A-12-34")
        val render = object : Exportable {
            override val id = "render"
            override suspend fun exportBytes() = """{"id":7,"height":638,"width":1012,"name":"Driver License","issuer":"Utah","pages":[],"version":"2"}""".toByteArray()
            override fun describe() = id
        }
        val credential = CredentialContent(
            "cred-1",
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AttributeSet::class.java)) { _, m, _ -> if (m.name == "toMap") holder else throw UnsupportedOperationException(m.name) } as AttributeSet,
            object : SlotStore {
                override val all = mapOf("renderDocument" to arrayOf<Exportable>(render))
                override fun lookup(name: String) = all[name]
            },
            Date(),
            unused(DocumentSet::class.java),
        )
        val adapter = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CredentialsAdapter::class.java)) { _, m, _ ->
            when (m.name) {
                "getCredential", "fetchCredential" -> credential
                "credentials" -> mapOf("cred-1" to credential)
                else -> throw UnsupportedOperationException(m.name)
            }
        } as CredentialsAdapter
        val app = RuntimeEnvironment.getApplication()
        val koin = startKoin {
            androidContext(app)
            modules(module {
                MainModule(this); RenderingModule(this); PrivacyModule.ModuleDefinition(this)
            }, module {
                single<ResourcesProvider>(definition = KeyStoreDefinition)
                single<AttributeResolver>(definition = RepositoryDefinition)
                single { unused(ShareIdConfigurationService::class.java) }
                single { adapter }
            })
        }.koin
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val info = CredentialInfo("cred-1", "My ID")
        // The privacy screen's shared selection, on the activity as PrivacyAttributesFragment makes it.
        val selection = activity.getViewModel<PrivacySelectionViewModel> { parametersOf(info, CredentialIdentifier.create("mDL", "US-UT")) }
        val fragment = koin.get<PrivacyViews> { parametersOf(info) }.getTab(1).fragment() as PrivacyBarcodeFragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        selection.onSelected(CardItemModel("proveMyAge", "Prove my age", "Prove my age"))
        shadowOf(Looper.getMainLooper()).idle()
        // The template is fetched off the main thread: wait till the chosen context's content is shown.
        val deadline = System.currentTimeMillis() + 10_000
        while ((fragment.barcodeViewModel.state.value as? BarcodeViewModel.BarcodeResult.Content)?.contextName != "Prove my age" &&
            System.currentTimeMillis() < deadline
        ) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }

        val shown = fragment.barcodeViewModel.state.value as BarcodeViewModel.BarcodeResult.Content
        assertTrue("DBB04121990\n" in shown.barcodeBody)
        assertTrue("DCSX\n" in shown.barcodeBody)
        val binding = DataBindingUtil.getBinding<FragmentPrivacyBarcodeBinding>(fragment.requireView())!!
        assertTrue(binding.title.text.toString(), "PROVE MY AGE" in binding.title.text.toString())
        assertNotNull(binding.icon.drawable)
        assertEquals(android.view.View.GONE, binding.progress.visibility)
    }

    @Test
    fun aLateDefaultBarcodeDoesNotReplaceTheChosenContexts() {
        val defaultTemplate = CompletableDeferred<String>()
        val documents = object : DocumentService {
            override suspend fun fetchTemplate(type: String) = if (type == "") defaultTemplate.await() else "barcode of $type"
            override suspend fun fetchDocumentUrl(documentId: String, type: String) = throw UnsupportedOperationException()
        }
        // Nothing is selected at first.
        val selection = MutableStateFlow<CardItemModel?>(null)
        val viewModel = BarcodeViewModel("cred-1", documents, selection, unused(CredentialsAdapter::class.java))

        selection.value = CardItemModel("proveMyAge", "Prove my age", "Prove my age")
        shadowOf(Looper.getMainLooper()).idle()
        defaultTemplate.complete("barcode of everything")
        shadowOf(Looper.getMainLooper()).idle()

        val shown = viewModel.state.value as BarcodeViewModel.BarcodeResult.Content
        assertEquals("barcode of proveMyAge", shown.barcodeBody)
        assertEquals("Prove my age", shown.contextName)
    }
}
