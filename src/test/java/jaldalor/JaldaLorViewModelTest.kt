package jaldalor

import activation.Candidate
import android.os.Looper
import app.di.common.KeyStoreDefinition
import app.di2.MainModule
import app.document2.DocType
import app.midsdk.CredentialRepository2
import app.navigation6.ResourcesProvider
import credentials.CredentialsProvider
import java.lang.reflect.Proxy
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import mso.MsoParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import settings.Settings

/** The MSO validity dialog's data, as Koin builds its view model for a credential id. */
@RunWith(RobolectricTestRunner::class)
class JaldaLorViewModelTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    private val noon13Jan2023 = Date(1673611200000L)
    private val noon13Aug2023 = Date(1691928000000L)

    private val mso = object : MsoParser {
        override fun getValidityResults(): Map<DocType, MsoParser.ValidityResult> = mapOf(
            DocType("org.iso.18013.5.1.mDL") to MsoParser.ValidityResult(
                MsoParser.ValidityInfo(noon13Jan2023, noon13Jan2023, noon13Aug2023, null, false)))
        override fun getValidityInfos(): Map<DocType, MsoParser.ValidityInfo> = emptyMap()
        override fun isValid(): Boolean = true
    }

    private val credential = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(app.wallet.Credential::class.java)) { _, method, _ ->
        when (method.name) {
            "getId" -> "held"
            "mso" -> mso
            else -> throw UnsupportedOperationException(method.name)
        }
    } as app.wallet.Credential

    private val repository = object : CredentialRepository2 {
        override suspend fun unenroll() {}
        override suspend fun issueCredential(credential: app.wallet.Credential): activation.Decision = throw UnsupportedOperationException()
        override suspend fun startUpdate() {}
        override suspend fun credentials(): List<app.wallet.Credential> = listOf(credential)
        override suspend fun isEnrollmentInProgress(): Boolean = false
        override suspend fun listCandidates(): List<Candidate> = emptyList()
    }

    private fun shownFor(credentialId: String): SignedUpdateInfo {
        val koin = GlobalContext.getOrNull() ?: GlobalContext.startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(module {
                single { CredentialsProvider(repository) }
                single { Settings() }
                single<ResourcesProvider>(definition = KeyStoreDefinition)
            }, module(moduleDeclaration = MainModule))
        }.koin
        val viewModel = koin.get<JaldaLorViewModel> { parametersOf(credentialId) }
        val scope = CoroutineScope(Dispatchers.Main)
        scope.launch { viewModel.jaldaLorViewState.collect {} }
        shadowOf(Looper.getMainLooper()).idle()
        scope.cancel()
        return (viewModel.jaldaLorViewState.value as JaldaLorViewModel.MsoViewState.Loaded).midValidityInfoData
    }

    @Test
    fun showsTheCredentialsMsoDatesAndUnknownWhenItsMsoCannotBeRead() {
        val held = shownFor("held")
        assertEquals(listOf("01-13-2023", "01-13-2023", "08-13-2023", null),
            listOf(held.signed, held.lastUpdated, held.validUntil, held.nextUpdate))

        val missing = shownFor("missing")
        assertEquals(listOf("Unknown", "Unknown", "Unknown", "Unknown"),
            listOf(missing.signed, missing.lastUpdated, missing.validUntil, missing.nextUpdate))
    }
}
