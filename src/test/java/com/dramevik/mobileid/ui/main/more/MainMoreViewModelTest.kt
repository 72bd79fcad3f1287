package com.dramevik.mobileid.ui.main.more

import testing.biometricService
import analytics.events.ApplicationStartedEvent
import app.analytics3.EventTracker
import app.more.model.ScreenState
import config.ConfigurationProvider
import expiry.ExpirationChecker
import expiry.ExpirationSettings
import menu.MenuItemType
import moreitems.MoreItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import settings.Settings
import storage.KeyValueStore

class MainMoreViewModelTest {

    private fun <T> unused(type: Class<T>): T = type.cast(
        java.lang.reflect.Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, _, _ -> error("not used") }
    )

    private fun viewModel(biometricsAvailable: Boolean): MainMoreViewModel {
        val biometrics = biometricService(biometricsAvailable)
        val moreObjects = ScreenState(
            unused(ConfigurationProvider::class.java),
            ExpirationChecker(unused(KeyValueStore::class.java), ExpirationSettings(Settings())),
            Settings()
        )
        return MainMoreViewModel(moreObjects, ApplicationStartedEvent(unused(EventTracker::class.java)), Settings(), biometrics)
    }

    @Test
    fun theBiometricEntryIsHiddenOnlyWhileTheDeviceOffersNoBiometrics() {
        val biometric = MoreItem(MenuItemType.Biometric.key)
        val other = MoreItem("about")

        val without = viewModel(biometricsAvailable = false)
        assertTrue(without.isHidden(biometric))
        assertFalse(without.isHidden(other))
        assertFalse(viewModel(biometricsAvailable = true).isHidden(biometric))
    }
}
