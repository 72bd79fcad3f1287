package com.dramevik.mobileid.realid.ui.flow.proofoflegalpresence.naturalization

import activation.AttributeSet
import activation.SlotStore
import android.os.Looper
import app.analytics3.EventTracker
import app.navigation6.ResourcesProvider
import app.realid.scan.RealIdScanStore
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
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.KoinApplication
import org.koin.dsl.koinApplication
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import realid.RealIdTrackers
import settings.Settings
import storage.InMemoryStore
import testing.realIdStore

/** The certificate of naturalization form: prefilled from the credential, submitted, and read back after the scan. */
@RunWith(RobolectricTestRunner::class)
class RealIDCertificateOfNaturalizationViewModelTest {

    private val koin: KoinApplication = koinApplication {
        modules(realIdStore())
    }
    private val service = DocumentDataService(koin.koin.get(), RealIdScanStore(InMemoryStore()), MelsaTixStore(InMemoryStore()))

    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, args -> answer(method.name, args) } as T

    private val resources: ResourcesProvider = fake { name, _ ->
        if (name == "getStringArray") arrayOf("Male", "Female") else "text"
    }

    private val trackers = RealIdTrackers(Settings(), fake<EventTracker> { _, _ -> Unit }, InMemoryStore())

    private val document = DocumentInformation("naturalization", "LegalPresence", "Certificate of Naturalization", DocumentType.DOCUMENT)

    private val credential: RealIDCredentialViewModel = run {
        val values = mapOf("lastName1" to "Doe", "birthDate" to "March, 1990")
        val attributes = fake<AttributeSet> { name, args -> if (name == "lookup") values[args!![0] as String] else null }
        val media = fake<SlotStore> { name, _ -> throw UnsupportedOperationException(name) }
        RealIDCredentialViewModel("cred-1", fake<CredentialsAdapter> { name, _ ->
            if (name == "fetchCredential") CredentialContent("cred-1", attributes, media, java.util.Date(0), app.document2.DocumentSet(null, emptyMap())) else throw UnsupportedOperationException(name)
        })
    }

    private fun viewModel(afterScan: Boolean) =
        RealIDCertificateOfNaturalizationViewModel(resources, service, document, trackers, credential, afterScan)

    private fun await(done: () -> Boolean) {
        repeat(2000) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    private fun await(job: Job) = await { job.isCompleted }

    @After
    fun close() {
        koin.koin.get<RealIdDatabase>().close()
        koin.close()
    }

    @Test
    fun theSubmittedFormIsReadBackAfterTheScan() {
        val form = viewModel(afterScan = false)
        form.loadSavedValues()
        await { form.dateOfBirthLiveData.value != null }
        assertEquals("Doe", form.lastName.value)
        assertEquals("03/01/1990", form.dateOfBirthLiveData.value)

        form.alienNumber.value = "A123456789"
        form.validator.errorText.value = "12345678"
        await(form.launchSubmit())

        val afterScan = viewModel(afterScan = true)
        await(afterScan.loadSavedValues())
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Doe", afterScan.lastName.value)
        assertEquals("03/01/1990", afterScan.dateOfBirthLiveData.value)
        assertEquals("A123456789", afterScan.alienNumber.value)
        assertEquals("12345678", afterScan.validator.errorText.value)
    }

    @Test
    fun theSavedDraftIsReadBackAfterTheScan() {
        val form = viewModel(afterScan = false)
        form.dateOfBirth.value = "03/01/1990"
        await(form.launchSave())

        val afterScan = viewModel(afterScan = true)
        await(afterScan.loadSavedValues())
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("03/01/1990", afterScan.dateOfBirthLiveData.value)
    }
}
