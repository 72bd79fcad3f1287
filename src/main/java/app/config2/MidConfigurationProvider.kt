/*
 * Assembles a MobileIDConfiguration from three sources: the settings store, the capture profile
 * and the accessibility feature flag. The object is rebuilt on every read of configuration, so
 * later changes in the settings show up on the next access. Each build also converts the
 * enrollment, verification and unlock capture profiles through CaptureSDKSettingsConverter.
 * Required URLs are parsed directly with URL. Optional ones go through makeOfType, where an empty
 * string means none.
 */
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
import settings.Settings
import capture.ProfileUseCase
import provider.ConfigurationProvider
import java.net.URL

/**
 * The settings supply the enrollment, auth server, notification, license, certificate pin and app
 * info values. The capture use case supplies the three capture profiles. The accessibility
 * provider supplies only the enhancements flag. All three are public properties, and each is read
 * afresh whenever configuration is built.
 */
class MidConfigurationProvider(
    val settings: Settings,
    val captureConfiguration: ProfileUseCase,
    val midAccessibilityConditionProvider: AccessibilityFeatures
) : ConfigurationProvider {

    /**
     * This is a getter, not a stored value. Each access therefore builds new objects and parses
     * every URL again. The auth server and notifications URLs go straight into URL, which throws
     * when the string is empty or malformed, so one bad value makes the whole getter fail. The six
     * app info URLs and the overridden URL tolerate emptiness. For example, an empty privacyUrl
     * yields a null privacyURL, while an empty authServerUrl throws. Certificate pins are copied
     * host and pin alike, then collected into a set.
     */
    override val configuration: MobileIDConfiguration
        get() = MobileIDConfiguration(
            enrollment = EnrollmentConfiguration(
                apiKey = settings.midSettings.apiKey,
                baseUrl = settings.midSettings.baseUrl,
                messageLevelEncryption = settings.midSettings.messageLevelEncryption,
                registrationId = settings.midSettings.registrationId,
                audienceID = settings.midSettings.audienceID,
                serviceProvider = settings.midSettings.serviceProvider,
                clientVersion = settings.midSettings.clientVersion,
                businessId = settings.midSettings.businessId,
                loa = settings.midSettings.loa,
                source = settings.midSettings.source,
                action = settings.midSettings.action,
                otpHost = settings.midSettings.otpHost
            ),
            authServer = AuthServerConfiguration(
                url = URL(settings.midSettings.authServerUrl)
            ),
            notifications = NotificationsConfiguration(
                baseUrl = URL(settings.midSettings.notificationsUrl),
                apiKey = settings.midSettings.notificationsApiKey
            ),
            captureSdkConfiguration = CaptureSdkConfiguration(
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
                    phone = settings.appInfoSettings.supportPhone,
                    email = settings.appInfoSettings.supportEmail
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
            certificatePins = settings.midSettings.certificatePins.map { CertificatePin(it.host, it.pin) }.toSet(),
            overriddenPelvaTorUrl = settings.midSettings.overriddenPelvaTorUrl.makeOfType()
        )

    // An empty string means no URL is configured.
    private fun String.makeOfType() = if (isEmpty()) null else URL(this)
}
