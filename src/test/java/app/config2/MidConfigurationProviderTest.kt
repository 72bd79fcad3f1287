package app.config2

import accessibility.AccessibilityFeatures
import capture.CaptureConfiguration
import capture.CaptureProfileSettings
import capture.ProfileUseCase
import config.AppConfiguration
import config.ConfigurationProvider
import features.AppFeatures
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import settings.Settings

/** The SDK's configuration is built from the settings; an empty link means none, and accessibility follows its feature flag. */
class MidConfigurationProviderTest {

    private val profile = CaptureProfileSettings("PASSIVE", 1, "HIGH", 3, 40L, 20_000L)

    private fun provider(settings: Settings, enabledFeatures: Set<String>) = MidConfigurationProvider(
        settings,
        object : ProfileUseCase {
            override val captureConfiguration = CaptureConfiguration(profile, profile, profile)
        },
        AccessibilityFeatures(AppFeatures(object : ConfigurationProvider {
            override fun current() = AppConfiguration(features = AppConfiguration.Features(enabledFeatures))
        }))
    )

    @Test
    fun configurationComesFromTheSettings() {
        val settings = Settings(appInfoSettings = Settings.AppInfoSettings(revocationInfoUrl = "", privacyUrl = "http://localhost:8080/p.html"))
        val configuration = provider(settings, setOf("accessibility")).configuration

        assertEquals(settings.midSettings.baseUrl, configuration.enrollment.baseUrl)
        assertEquals(settings.midSettings.loa, configuration.enrollment.loa)
        assertEquals(URL(settings.midSettings.notificationsUrl), configuration.notifications.baseUrl)
        assertEquals(URL("http://localhost:8080/p.html"), configuration.appInfo.url.privacyURL)
        assertNull(configuration.appInfo.url.revocationInfoURL)
        assertNull(configuration.overriddenPelvaTorUrl)
        assertTrue(configuration.appInfo.accessibilityEnhancementsEnabled)
        assertFalse(provider(settings, emptySet()).configuration.appInfo.accessibilityEnhancementsEnabled)
    }
}
