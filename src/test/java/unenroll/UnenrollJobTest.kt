package unenroll

import accessibility.AccessibilityFeatures
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.lifecycle.ViewModel
import app.di.common.CommonModule
import app.di2.MainModule
import app.extras.ExtrasModule
import app.midsdk.CredentialRepository2
import app.midsdk.MidSdkEnrollment
import com.dortavan.eid.ui.onboarding.OnBoardingTimeoutDialogHandler
import com.dortavan.eid.ui.onboarding.OnBoardingTimeoutDialogStarter
import enrollment.EnrollmentListener
import com.dortavan.eid.ui.welcome.WelcomeActivity
import com.dramevik.mobileid.common.features.registry.FeatureRegistry
import com.dramevik.mobileid.common.features.registry.FeatureService
import com.dramevik.mobileid.enrollment.ui.reenroll.UnlockReenrollViewModel
import com.dramevik.mobileid.enrollment.ui.unenroll.UnenrollProgressViewModel
import com.dramevik.mobileid.enrollment.ui.unenroll.UnenrolledActivity
import com.dramevik.mobileid.ui.errors.ErrorDialogModel
import credentials.CredentialsAdapter
import credentials.CredentialsLockedRepository
import java.lang.reflect.Proxy
import java.net.ConnectException
import navigation.ActionDispatcher
import navigation.ErrorDialogNavigation
import navigation.NavigationCommand
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import storage.KeyValueStore
import testing.MapStore
import testing.unused

/** Unenroll and re-enroll as the app's Koin modules build them: the ID and its data go, then the next screen; offline or failing, the error dialogs. */
@RunWith(RobolectricTestRunner::class)
class UnenrollJobTest {

    private class Wallet : CredentialRepository2 {
        var failure: Exception? = null
        var unenrolled = 0
        override suspend fun unenroll() { failure?.let { throw it }; unenrolled++ }
        override suspend fun listCandidates() = throw UnsupportedOperationException()
        override suspend fun credentials() = throw UnsupportedOperationException()
        override suspend fun isEnrollmentInProgress() = throw UnsupportedOperationException()
        override suspend fun startUpdate() = throw UnsupportedOperationException()
        override suspend fun issueCredential(credential: app.wallet.Credential) = throw UnsupportedOperationException()
    }

    private val app = RuntimeEnvironment.getApplication()
    private val wallet = Wallet()
    private val store = MapStore("cached" to "1")
    private val cleared = mutableListOf<String>()

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun online(on: Boolean) {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        if (on) shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    private fun koin(): Koin = GlobalContext.startKoin {
        androidContext(app)
        modules(CommonModule.module, module(moduleDeclaration = ExtrasModule.Definition), module(moduleDeclaration = MainModule), module {
            single<KeyValueStore> { store }
            single<CredentialsAdapter> {
                Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CredentialsAdapter::class.java)) { _, method, _ ->
                    cleared += method.name; Unit
                } as CredentialsAdapter
            }
            single {
                MidSdkEnrollment(wallet, OnBoardingTimeoutDialogHandler(unused(OnBoardingTimeoutDialogStarter::class.java), unused(AccessibilityFeatures::class.java)),
                    unused(EnrollmentListener::class.java))
            }
        })
    }.koin

    /** Runs [action] and waits for the command that the view model posts back on the main thread. */
    private fun <T> T.next(action: T.() -> Unit): NavigationCommand where T : ViewModel, T : ActionDispatcher {
        val before = getNavigationEvents().value
        action()
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            getNavigationEvents().value?.takeIf { it !== before }?.let { return it.content }
            Thread.sleep(20)
        }
        throw AssertionError("no navigation")
    }

    private fun dialog(command: NavigationCommand) = ((command as NavigationCommand.NavigateEvent).action as ErrorDialogNavigation.Directions).type

    @Test
    fun unenrollRemovesTheIdAndItsDataThenOpensTheUnenrolledScreenAndReenrollTheWelcome() {
        online(true)
        val koin = koin()
        var prepared = false
        koin.get<FeatureRegistry>().entries["feature"] = object : FeatureService {
            override suspend fun prepare() { prepared = true }
            override suspend fun start() {}
            override suspend fun release() {}
        }
        koin.get<CredentialsLockedRepository>().locked.set(true)

        val done = koin.get<UnenrollProgressViewModel>().next { unenroll() } as NavigationCommand.ActivityNavigation
        assertEquals(UnenrolledActivity::class.java, done.activityClass)
        assertEquals(1, wallet.unenrolled)
        assertTrue(prepared)
        assertEquals(listOf("clearCredentials"), cleared)
        assertTrue(store.values.isEmpty())
        assertFalse(koin.get<CredentialsLockedRepository>().locked.get())

        val reenrolled = koin.get<UnlockReenrollViewModel>().next { reenroll() } as NavigationCommand.ActivityNavigation
        assertEquals(WelcomeActivity::class.java, reenrolled.activityClass)
        assertEquals(2, wallet.unenrolled)
    }

    @Test
    fun offlineOrRefusedConnectionShowsTheFallbackOtherFailuresTheRetryTwiceThenCancel() {
        online(false)
        val viewModel = koin().get<UnenrollProgressViewModel>()
        assertEquals(ErrorDialogModel.FallbackErrorDialog, dialog(viewModel.next { unenroll() }))

        online(true)
        wallet.failure = RuntimeException(ConnectException())
        assertEquals(ErrorDialogModel.FallbackErrorDialog, dialog(viewModel.next { unenroll() }))

        wallet.failure = IllegalStateException()
        assertEquals(ErrorDialogModel.RetryErrorDialog, dialog(viewModel.next { unenroll() }))
        assertEquals(ErrorDialogModel.RetryErrorDialog, dialog(viewModel.next { unenroll() }))
        assertEquals(ErrorDialogModel.CancelErrorDialog, dialog(viewModel.next { unenroll() }))
        assertEquals(0, wallet.unenrolled)
        assertEquals("1", store.values["cached"])
    }
}
