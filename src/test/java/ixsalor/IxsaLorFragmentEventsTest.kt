package ixsalor

import android.os.Looper
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import app.network2.ConnectivityNetworkMonitor
import resources.ResourceProvider
import app.pin.policy.PinLockDuration
import app.pin2.PinStorage
import com.dramevik.mobileid.ui.biometric.enrollment.BiometricEnrollActivity
import com.dramevik.mobileid.ui.main.navigationhub.NavigationHubActivity
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import settings.Settings
import testing.biometricService
import sdk.core.time.ServerTimeSource

/** The PIN flow screen's close step goes on to biometric enrollment, or to the navigation hub without biometrics. */
@RunWith(RobolectricTestRunner::class)
class IxsaLorFragmentEventsTest {

    @After
    fun stop() = stopKoin()

    private fun <T> unused(type: Class<T>): T = type.cast(
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, m, _ -> error(m.name) }
    )

    private fun closeTheFlow(biometricsEnrolled: Boolean): String {
        val app = RuntimeEnvironment.getApplication()
        startKoin {
            modules(module {
                factory {
                    IxsaLorViewModel(
                        biometricService(biometricsEnrolled),
                        unused(PinStorage::class.java),
                        PinErrorFlow(PinLockDuration(unused(ServerTimeSource::class.java))),
                        IxsaLorContext(ResourceProvider(app), Settings(), unused(PinStorage::class.java)),
                        ConnectivityNetworkMonitor(app),
                    )
                }
            })
        }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = IxsaLorFragment().apply { arguments = bundleOf("FLOW_TYPE" to "flow_type_update_pin") }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        // The keyboard comes from the SDK's PIN manager, which the SDK's own Koin holds: without it the keyboard's
        // coroutine fails on its own (logged) and the screen stays.
        fragment.checkBiometricsAction()
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(activity).nextStartedActivity.component!!.className
    }

    @Test
    fun closingGoesOnToBiometricEnrollmentOrTheNavigationHub() {
        assertEquals(BiometricEnrollActivity::class.java.name, closeTheFlow(biometricsEnrolled = true))
        stopKoin()
        assertEquals(NavigationHubActivity::class.java.name, closeTheFlow(biometricsEnrolled = false))
    }
}
