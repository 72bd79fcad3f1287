package com.dramevik.mobileid.sdk.features.enrollment.mrz.internal.processing

import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import app.mrz.processing.MrzProcessingViewModel
import com.dortavan.eid.R
import di.DependenciesStore
import draroren.CredentialSetConverter
import draroren.EnrollmentController
import draroren.MrzParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.unused

/** The MRZ graph's processing screen submits its lines and leaves for the no-connection screen when the network fails. */
@RunWith(RobolectricTestRunner::class)
class MrzProcessingFragmentTest {

    private var submitted: List<String>? = null

    @Before
    fun setUp() {
        val parser = object : MrzParser {
            override suspend fun parse(mrzLines: List<String>) = CredentialSetConverter.NETWORK_FAILURE.also { submitted = mrzLines }
        }
        DependenciesStore.koin = koinApplication {
            modules(module {
                factory { MrzProcessingViewModel(parser) }
                single { unused(EnrollmentController::class.java) }
            })
        }.koin
    }

    @After
    fun tearDown() {
        DependenciesStore.koin = null
    }

    @Test
    fun aNetworkFailureOpensTheNoConnectionScreen() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val controller = host.navController
        val graph = controller.navInflater.inflate(R.xml.nav_mrz_enrollment)
        graph.setStartDestination(R.id.mrzProcessingFragment)
        controller.setGraph(graph, Bundle().apply { putString("mrzLines", "P<USA\nL898902C3") })

        val deadline = System.currentTimeMillis() + 5_000
        while (controller.currentDestination?.id != R.id.mrzNoConnectionErrorFragment && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(listOf("P<USA", "L898902C3"), submitted)
        assertEquals(R.id.mrzNoConnectionErrorFragment, controller.currentDestination?.id)
    }
}
