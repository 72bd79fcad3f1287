package com.dramevik.mobileid.ui.biometric.settings

import android.os.Looper
import android.hardware.biometrics.BiometricManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.di.common.KeyStoreDefinition
import app.di2.MainModule
import app.navigation6.ResourcesProvider
import auth.BiometricResult
import com.dortavan.eid.R
import com.dortavan.eid.databinding.BiometricSettingsBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowBiometricManager

/** Biometric settings, through the fragment and MainModule's definitions: its texts, and the enroll dialog when the device has no biometrics. */
@RunWith(RobolectricTestRunner::class)
class BiometricSettingsFragmentTest {

    @After
    fun stop() = stopKoin()

    @Test
    fun showsTheNotEnrolledTextsAndANoBiometricsAnswerOpensTheEnrollDialog() {
        val app = RuntimeEnvironment.getApplication()
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(false)
        startKoin {
            androidContext(app)
            modules(module { MainModule(this); single<ResourcesProvider>(definition = KeyStoreDefinition) })
        }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = BiometricSettingsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val binding = DataBindingUtil.getBinding<BiometricSettingsBinding>(fragment.requireView())!!
        assertEquals(app.getString(R.string.bio_settings_not_enrolled_title), binding.titleText.text)

        fragment.getViewModel<BiometricSettingsViewModel>().prompt.onResult(BiometricResult.Failure(11))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing)
    }
}
