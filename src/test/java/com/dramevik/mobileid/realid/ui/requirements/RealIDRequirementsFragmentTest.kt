package com.dramevik.mobileid.realid.ui.requirements

import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.analytics3.EventTracker
import app.realid.scan.RealIdScanStore
import com.dramevik.mobileid.realid.databinding.FragmentRealIdRequirementsBinding
import com.dramevik.mobileid.realid.model.MelsaTixStore
import com.dramevik.mobileid.realid.service.DocumentDataService
import host.FragmentResumeListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import realid.RealIdTrackers
import settings.Settings
import storage.InMemoryStore
import testing.FakeResources
import testing.realIdStore

/** The requirements screen, started with its view model: it lists the document steps and holds Continue until they are scanned. */
@RunWith(RobolectricTestRunner::class)
class RealIDRequirementsFragmentTest {

    class Host : FragmentActivity(), FragmentResumeListener {
        var resumed = 0
        override fun run() { resumed++ }
    }

    private val tracker = object : EventTracker {
        override fun logEvent(name: String) {}
        override fun logScreen(name: String) {}
        override fun tagEvent(name: String, properties: Map<String, String>) {}
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun listsTheDocumentStepsAndHoldsContinueUntilTheyAreScanned() {
        startKoin {
            modules(realIdStore(), module {
                single { DocumentDataService(get(), RealIdScanStore(InMemoryStore()), MelsaTixStore(InMemoryStore())) }
                viewModel { RealIDRequirementsViewModel(RealIDRequirementsService(FakeResources(), get()), get(), RealIdTrackers(Settings(), tracker, InMemoryStore())) }
            })
        }
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val fragment = RealIDRequirementsFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val binding = DataBindingUtil.findBinding<FragmentRealIdRequirementsBinding>(fragment.requireView())!!
        val list = binding.requirementsList
        val deadline = System.currentTimeMillis() + 10_000
        while (list.adapter?.itemCount != 5 && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }

        assertEquals(5, list.adapter?.itemCount)
        assertFalse(binding.continueButton.isEnabled)
        assertEquals(1, host.resumed)
    }
}
