package com.dramevik.mobileid.ui.main.more

import testing.biometricService
import analytics.events.ApplicationStartedEvent
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.analytics3.EventTracker
import app.events3.ConsumableEvent
import app.pin.IxsaLor
import app.pin.IxsaLorStatus
import app.pin.PinMismatchException
import app.pin.policy.PinLockDuration
import app.more.model.ScreenState
import com.dortavan.eid.R
import com.dramevik.mid.unlock.pinface.PinFaceErrorActivity
import com.dramevik.mobileid.ui.pinupdate.UpdatePinController
import config.AppConfiguration
import config.ConfigurationProvider
import expiry.ExpirationChecker
import expiry.ExpirationSettings
import java.lang.reflect.Proxy
import mdoc.pin.PinController
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import settings.Settings
import storage.KeyValueStore
import sdk.core.time.ServerTimeSource

/** The More tab: its list from the configured item keys, and its log-out and change-PIN events, through the fragment. */
@RunWith(RobolectricTestRunner::class)
class MainMoreFragmentTest {

    private lateinit var viewModel: MainMoreViewModel

    private fun <T> unused(type: Class<T>): T = type.cast(
        java.lang.reflect.Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, _, _ -> error("not used") }
    )

    private fun start(enabledFeatures: Set<String>, profileFirst: Boolean): Pair<FragmentActivity, MainMoreFragment> {
        val configuration = object : ConfigurationProvider {
            override fun current() = AppConfiguration(
                features = AppConfiguration.Features(enabledFeatures),
                menu = AppConfiguration.Menu(listOf("Help", "Unknown", "Sign out", "Switch account", "App name"))
            )
        }
        val settings = Settings(linesItemShown = profileFirst)
        val biometrics = biometricService(false)
        val moreObjects = ScreenState(
            configuration,
            ExpirationChecker(unused(KeyValueStore::class.java), ExpirationSettings(Settings())),
            Settings()
        )
        viewModel = MainMoreViewModel(moreObjects, ApplicationStartedEvent(unused(EventTracker::class.java)), settings, biometrics)
        // The PIN update's answer: the SDK refuses the new PIN (its two entries differ).
        val pin = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IxsaLor::class.java)) { _, m, _ ->
            if (m.name == "status") IxsaLorStatus.PinOperationFailure(PinMismatchException()) else error(m.name)
        } as IxsaLor
        val pinController = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PinController::class.java)) { _, m, _ ->
            if (m.name == "getPinState") pin else error(m.name)
        } as PinController
        startKoin {
            modules(module {
                viewModel { viewModel }
                single { UpdatePinController(pinController, PinLockDuration(unused(ServerTimeSource::class.java))) }
            })
        }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).create().start().get()
        val fragment = MainMoreFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return activity to fragment
    }

    private fun MainMoreFragment.itemCount() =
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount

    @After
    fun stop() = stopKoin()

    @Test
    fun theListHoldsTheConfiguredEntriesThatAreSwitchedOnAndTheProfileFirstWhenAsked() {
        // Help and the app name always; sign out only while its feature is on; unknown keys never.
        assertEquals(4, start(setOf("signOut"), profileFirst = true).second.itemCount())
        stopKoin()
        assertEquals(2, start(emptySet(), profileFirst = false).second.itemCount())
    }

    @Test
    fun logOutLeavesForTheWelcomeScreenOnAClearedTask() {
        val (activity, _) = start(emptySet(), profileFirst = false)
        viewModel.event.value = ConsumableEvent(MainMoreViewModel.MainMoreEvent.LogOut)

        val started = shadowOf(activity).nextStartedActivity
        assertEquals("com.dortavan.eid.ui.welcome.WelcomeActivity", started.component!!.className)
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }

    @Test
    fun aRefusedPinUpdateOpensThePinErrorScreen() {
        val (activity, _) = start(emptySet(), profileFirst = false)
        viewModel.event.value = ConsumableEvent(MainMoreViewModel.MainMoreEvent.ChangePin)
        shadowOf(Looper.getMainLooper()).idle()

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(PinFaceErrorActivity::class.java.name, started.component!!.className)
    }
}
