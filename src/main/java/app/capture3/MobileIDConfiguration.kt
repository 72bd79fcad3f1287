/*
 * Groups the enrollment, auth server, notification, capture SDK and app settings into one value.
 */
package app.capture3

import java.net.URL

/**
 * Pins default to empty and the URL override to null, so callers may omit both.
 */
data class MobileIDConfiguration(
    val enrollment: EnrollmentConfiguration,
    val authServer: AuthServerConfiguration,
    val notifications: NotificationsConfiguration,
    val captureSdkConfiguration: CaptureSdkConfiguration,
    val appInfo: AppInfo,
    val certificatePins: Set<CertificatePin> = emptySet(),
    val overriddenPelvaTorUrl: URL? = null
)
