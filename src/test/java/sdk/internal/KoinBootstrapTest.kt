@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package sdk.internal

import app.capture3.AppInfo
import app.capture3.AuthServerConfiguration
import app.capture3.CaptureSdkConfiguration
import app.capture3.CaptureSdkLicense
import app.capture3.Contact
import app.capture3.EnrollmentConfiguration
import app.capture3.MobileIDConfiguration
import app.capture3.NotificationUrls
import app.capture3.NotificationsConfiguration
import di.DependenciesStore
import java.net.URL
import org.junit.After
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The SDK's own Koin as its start builds it: every module loads (one definition a type) and is published. */
@RunWith(RobolectricTestRunner::class)
class KoinBootstrapTest {
    @After
    fun tearDown() {
        DependenciesStore.koin = null
        KoinBootstrap.koinApp = null
    }

    @Test
    fun startLoadsEveryModuleAndPublishesTheKoin() {
        val url = URL("http://localhost/")
        val configuration = MobileIDConfiguration(
            EnrollmentConfiguration("key", "http://localhost/", false, "r", "a", "s", "1", "b", 1, "s", "a", "http://localhost/"),
            AuthServerConfiguration(url),
            NotificationsConfiguration(url, "key"),
            CaptureSdkConfiguration(CaptureSdkLicense("http://localhost/", "key", "profile")),
            AppInfo(Contact("1", "e"), NotificationUrls(url, url, url, url, url, url)),
        )

        KoinBootstrap.start(RuntimeEnvironment.getApplication(), configuration, SdkConfig(null, false))

        assertSame(KoinBootstrap.getKoinApp().koin, DependenciesStore.koin)
    }
}
