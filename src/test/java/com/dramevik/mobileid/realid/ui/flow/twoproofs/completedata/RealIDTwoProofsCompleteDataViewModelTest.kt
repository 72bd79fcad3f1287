package com.dramevik.mobileid.realid.ui.flow.twoproofs.completedata

import activation.AttributeSet
import android.os.Looper
import app.analytics3.EventTracker
import app.navigation6.ResourcesProvider
import app.realid.scan.RealIdScanStore
import activation.SlotStore
import com.dramevik.mobileid.realid.database.RealIdDatabase
import com.dramevik.mobileid.realid.model.MelsaTixStore
import com.dramevik.mobileid.realid.service.DocumentDataService
import com.dramevik.mobileid.realid.service.DocumentInformation
import com.dramevik.mobileid.realid.ui.RealIDCredentialViewModel
import com.dramevik.mobileid.realid.ui.component.scan.DocumentType
import credentials.CredentialContent
import credentials.CredentialsAdapter
import java.lang.reflect.Proxy
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.KoinApplication
import org.koin.dsl.koinApplication
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import realid.RealIdTrackers
import realid.documents.PayStubDocumentStrings
import settings.Settings
import storage.InMemoryStore
import testing.realIdStore

/** The two-proofs-of-residency form: prefilled from the credential's address, and saved and read back after a scan. */
@RunWith(RobolectricTestRunner::class)
class RealIDTwoProofsCompleteDataViewModelTest {

    private val koin: KoinApplication = koinApplication {
        modules(realIdStore())
    }
    private val service = DocumentDataService(koin.koin.get(), RealIdScanStore(InMemoryStore()), MelsaTixStore(InMemoryStore()))

    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, args -> answer(method.name, args) } as T

    /** State codes and names as the Real ID screens list them ("code;name"). */
    private val resources: ResourcesProvider = fake { name, _ ->
        if (name == "getStringArray") arrayOf("AZ;Arizona", "CA;California") else "text"
    }

    private val trackers = RealIdTrackers(Settings(), fake<EventTracker> { _, _ -> Unit }, InMemoryStore())

    private val document = DocumentInformation("utility", "TwoProofs", "Utility Bill", DocumentType.DOCUMENT)

    private fun credential(values: Map<String, String>): RealIDCredentialViewModel {
        val attributes = fake<AttributeSet> { name, args -> if (name == "lookup") values[args!![0] as String] else null }
        val media = fake<SlotStore> { name, _ -> throw UnsupportedOperationException(name) }
        return RealIDCredentialViewModel("cred-1", fake<CredentialsAdapter> { name, _ ->
            if (name == "fetchCredential") CredentialContent("cred-1", attributes, media, java.util.Date(0), app.document2.DocumentSet(null, emptyMap())) else throw UnsupportedOperationException(name)
        })
    }

    private fun viewModel(afterScan: Boolean, credentialValues: Map<String, String> = emptyMap()) =
        RealIDTwoProofsCompleteDataViewModel(
            document, resources, service, PayStubDocumentStrings(resources), trackers, credential(credentialValues), afterScan
        )

    /** Lets the view model's main-thread coroutine run to its end. */
    private fun await(job: Job) {
        while (!job.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    @After
    fun close() {
        koin.koin.get<RealIdDatabase>().close()
        koin.close()
    }

    @Test
    fun withoutAScanTheFormTakesTheCredentialsAddress() {
        val viewModel = viewModel(
            afterScan = false,
            credentialValues = mapOf("address1" to "1 Main St", "city" to "Phoenix", "postalCode" to "85001-1234", "state" to "Arizona")
        )

        await(viewModel.checkIfAfterScan())

        assertEquals("1 Main St", viewModel.nameLiveData.value)
        assertEquals("Phoenix", viewModel.birthDateLiveData.value)
        assertEquals("AZ", viewModel.addressLiveData.value)
        assertEquals("85001", viewModel.zipCodeLiveData.value)
    }

    @Test
    fun theEnteredValuesAreStoredAndReadBackAfterTheScan() {
        val form = viewModel(afterScan = false)
        form.zipCodeInput.value = "03/15/2024"
        form.nameLiveData.value = "1 Main St"
        form.birthDateLiveData.value = "Phoenix"
        form.addressLiveData.value = "CA"
        form.zipCodeLiveData.value = "90001"
        runBlocking { form.notifyScanStatus(true) }

        val afterScan = viewModel(afterScan = true)
        afterScan.allFieldsFilled.observeForever { }
        await(afterScan.checkIfAfterScan())

        assertEquals("03/15/2024", afterScan.zipCodeInput.value)
        assertEquals("1 Main St", afterScan.nameLiveData.value)
        assertEquals("Phoenix", afterScan.birthDateLiveData.value)
        assertEquals("CA", afterScan.addressLiveData.value)
        assertEquals("90001", afterScan.zipCodeLiveData.value)
        assertEquals(true, afterScan.allFieldsFilled.value)
    }
}
