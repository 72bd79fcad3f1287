package com.dramevik.mobileid.shareid.iso.ui.request

import android.os.Looper
import app.attributes.AttributesResponseViewModel
import app.consent.attribute.ShareIdPrivacyContext
import app.consent.attribute.TalveRioList
import app.di.common.KeyStoreDefinition
import app.di.common.RepositoryDefinition
import app.di2.ShareModuleBlock
import app.navigation6.AttributeResolver
import app.navigation6.ResourcesProvider
import app.privacy.context.ConfigConverter
import app.privacy.di.PrivacyModule
import app.request.RequestItemList
import app.request.ScanStatus
import app.wallet.config.CredentialIdentifier
import com.dramevik.mobileid.shareid.talverio.configuration.data.PrivacyContextType
import com.dramevik.mobileid.shareid.talverio.settings.AttributesSettingsCache
import com.dramevik.mobileid.shareid.talverio.settings.AttributesSettingsParser
import json.JsonParser
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import mdoc.session.SessionManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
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
import shareid.configuration.ShareIdConfigurationCache
import shareid.configuration.ShareIdConfigurationService
import storage.InMemoryStore

/**
 * A reader's request on the request screen's view models as ShareModuleBlock and PrivacyModule make them: while it waits for
 * consent its attributes are listed, and the person's accept hands the reader's transfer on.
 * (The screen itself stops at LoaderView, which goes on only through a hidden class name.)
 */
@RunWith(RobolectricTestRunner::class)
class IsoRequestViewModelTest {

    private val statuses = mutableListOf<SessionManager.ResponseStatus>()
    private val transfer = object : SessionManager.TransferHandler {
        override suspend fun transfer(listener: SessionManager.TransferHandler.ProgressListener) {}
    }
    private val request = object : SessionManager.ResponseHandler {
        override suspend fun handleResponse(response: SessionManager.ResponseStatus) =
            transfer.takeIf { response == SessionManager.ResponseStatus.Accepted }.also { statuses += response }
        override val elements = listOf("portrait", "family_name").map { SessionManager.DataElement(it, "org.iso.18013.5.1", false, false) }
        override val errorDetails: SessionManager.ErrorDetails? = null
    }
    private val looper = shadowOf(Looper.getMainLooper()) as ShadowPausedLooper
    private val scope = MainScope()

    @After
    fun stop() {
        scope.cancel()
        stopKoin()
    }

    private fun settle(until: () -> Boolean) {
        repeat(200) {
            looper.idle()
            if (runCatching(until).getOrDefault(false)) return
            looper.poll(25)
        }
    }

    @Test
    fun waitingRequestListsItsAttributesAndTheAcceptHandsTheTransferOn() {
        val app = RuntimeEnvironment.getApplication()
        val id = CredentialIdentifier.create("DL", "NY")
        // The share-ID configuration as an earlier download left it; its server is not reached here
        // (the background refresh fails on the missing version service and keeps the stored one).
        val configCache = ShareIdConfigurationCache(InMemoryStore(), ConfigConverter(JsonParser()))
        runBlocking {
            configCache.storeIdentifierToConfigurationVersionMap(id, "1")
            configCache.storeVersionToConfiguration("1",
                listOf(TalveRioList("NY", "DL", listOf(ShareIdPrivacyContext("fullInformation", true, listOf("portrait"))))))
        }
        val service = ShareIdConfigurationService::class.java.constructors.single().newInstance(null, null, configCache)
        val koin = startKoin {
            androidContext(app)
            // The privacy module as the app loads it; the service and the settings store are this test's.
            modules(module(moduleDeclaration = ShareModuleBlock), module(moduleDeclaration = PrivacyModule.ModuleDefinition), module {
                single<ResourcesProvider>(definition = KeyStoreDefinition)
                single<AttributeResolver>(definition = RepositoryDefinition)
                single { service as ShareIdConfigurationService }
                single { AttributesSettingsCache(InMemoryStore(), AttributesSettingsParser(JsonParser())) }
            })
        }.koin
        val item = RequestItemList(request)
        val context = PrivacyContextType.FULL_INFORMATION
        val viewModel = koin.get<IsoRequestViewModel> { parametersOf(item, context, "DL", "NY") }
        val attributes = koin.get<AttributesResponseViewModel> { parametersOf(context, "DL", "NY") }
        var handed: SessionManager.TransferHandler? = null
        // As the screen collects them (OnViewCreatedAction, CollectTransferCoroutine).
        scope.launch { viewModel.acceptFlow.collect { attributes.loadAttributes(item) } }
        scope.launch { viewModel.consentFlow.filterNotNull().collect { handed = it } }
        settle { attributes.attributesLiveData.value!!.isNotEmpty() && !viewModel.loadingState.value }

        // Each requested attribute is listed; the one the privacy context already grants starts selected.
        assertEquals(mapOf("family_name" to false, "portrait" to true),
            attributes.attributesLiveData.value!!.associate { it.key to it.inScope })
        assertTrue(statuses.isEmpty())

        viewModel.onAcceptButtonClick()
        settle { handed != null }

        assertSame(transfer, handed)
        assertEquals(listOf<SessionManager.ResponseStatus>(SessionManager.ResponseStatus.Accepted), statuses)
        assertSame(ScanStatus.Success.INSTANCE, item.status)
    }
}
