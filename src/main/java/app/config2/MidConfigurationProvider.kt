package app.config2

import accessibility.AccessibilityFeatures
import app.capture3.AppInfo
import app.capture3.AuthServerConfiguration
import app.capture3.CaptureSdkConfiguration
import app.capture3.CaptureSdkLicense
import app.capture3.CaptureSdkSettings
import app.capture3.CertificatePin
import app.capture3.Contact
import app.capture3.EnrollmentConfiguration
import app.capture3.MobileIDConfiguration
import app.capture3.NotificationUrls
import app.capture3.NotificationsConfiguration
import settings.Settings2
import capture.ProfileUseCase
import provider.ConfigurationProvider
import java.net.URL

/**
 * Builds the Mobile ID configuration from stored settings, capture profiles and the accessibility
 * feature flag.
 */
class MidConfigurationProvider(
    val settings: Settings2,
    val captureConfiguration: ProfileUseCase,
    val midAccessibilityConditionProvider: AccessibilityFeatures
) : ConfigurationProvider {

    /**
     * Rebuilt on every read, so each access reflects current settings and re-parses every URL.
     */
    override val configuration: MobileIDConfiguration
        get() = MobileIDConfiguration(
            enrollment = EnrollmentConfiguration(
                certPin = settings.midSettings.apiKey,
                enrollmentUrl = settings.midSettings.enrollmentUrl,
                enrollmentApiKey = settings.midSettings.enrollmentApiKey,
                pushToken = settings.midSettings.pushToken,
                uid = settings.midSettings.uid,
                uidSpace = settings.midSettings.uidSpace,
                documentSpace = settings.midSettings.documentSpace,
                keymasterUrl = settings.midSettings.keymasterUrl,
                oidcClientId = settings.midSettings.oidcClientId,
                oidcClientSecret = settings.midSettings.oidcClientSecret,
                tenantId = settings.midSettings.tenantId,
                projectId = settings.midSettings.projectId
            ),
            authServer = AuthServerConfiguration(
                url = URL(settings.midSettings.authServerUrl)
            ),
            notifications = NotificationsConfiguration(
                url = URL(settings.midSettings.notificationsUrl),
                apiKey = settings.midSettings.apiKey
            ),
            captureSDK = CaptureSdkConfiguration(
                license = CaptureSdkLicense(
                    settings.midSettings.captureSdkLicense.serverUrl,
                    settings.midSettings.captureSdkLicense.profileId,
                    settings.midSettings.captureSdkLicense.apiKey
                ),
                settings = CaptureSdkSettings(
                    enrollment = CaptureSDKSettingsConverter.convert(captureConfiguration.captureConfiguration.enrollment),
                    verification = CaptureSDKSettingsConverter.convert(captureConfiguration.captureConfiguration.verification),
                    unlock = CaptureSDKSettingsConverter.convert(captureConfiguration.captureConfiguration.unlock)
                )
            ),
            appInfo = AppInfo(
                contact = Contact(
                    name = settings.appInfoSettings.supportName,
                    phone = settings.appInfoSettings.supportPhone
                ),
                url = NotificationUrls(
                    licenseURL = settings.appInfoSettings.licenseUrl.makeOfType(),
                    privacyURL = settings.appInfoSettings.privacyUrl.makeOfType(),
                    revocationInfoURL = settings.appInfoSettings.revocationInfoUrl.makeOfType(),
                    termsOfUseURL = settings.appInfoSettings.termsOfUseUrl.makeOfType(),
                    thirdPartyURL = settings.appInfoSettings.thirdPartyUrl.makeOfType(),
                    humanityURL = settings.appInfoSettings.humanityUrl.makeOfType()
                ),
                accessibilityEnhancementsEnabled = midAccessibilityConditionProvider.isFeatureEnabled()
            ),
            certificatesPins = settings.midSettings.certificatePins.map { CertificatePin(it.host, it.pin) }.toSet(),
            backUpServiceBaseUrl = URL(settings.midSettings.backUpServiceBaseUrl)
        )

    // An empty string means no URL is configured.
    private fun String.makeOfType() = if (isEmpty()) null else URL(this)
}
