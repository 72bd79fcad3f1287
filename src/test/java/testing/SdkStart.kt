@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package testing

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
import org.koin.core.Koin
import org.robolectric.RuntimeEnvironment
import sdk.internal.KoinBootstrap
import sdk.internal.SdkConfig

/** The SDK's own Koin as its start builds it, for a configuration whose servers are this machine; [stopSdk] ends it. */
fun startSdk(): Koin {
    val url = URL("http://localhost/")
    val configuration = MobileIDConfiguration(
        EnrollmentConfiguration("key", "http://localhost/", false, "r", "a", "s", "1", "b", 1, "s", "a", "http://localhost/"),
        AuthServerConfiguration(url),
        NotificationsConfiguration(url, "key"),
        CaptureSdkConfiguration(CaptureSdkLicense("http://localhost/", "key", "profile")),
        AppInfo(Contact("1", "e"), NotificationUrls(url, url, url, url, url, url)),
    )
    KoinBootstrap.start(RuntimeEnvironment.getApplication(), configuration, SdkConfig(null, false))
    return KoinBootstrap.getKoinApp().koin
}

fun stopSdk() {
    DependenciesStore.koin = null
    KoinBootstrap.koinApp = null
}
