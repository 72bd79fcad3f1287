package biometrics

import android.content.Context
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import app.analytics.AnalyticsTracker
import app.analytics.LoggingTracker

/**
 * The device's biometrics as the screens ask about them, through androidx.biometric's BiometricManager;
 * whether biometric unlock is on for this app is kept in its own preferences.
 */
class DeviceBiometricService(
    context: Context,
    private val tracker: AnalyticsTracker = LoggingTracker()
) : BiometricService {

    private val manager = BiometricManager.from(context)

    private val preferences = context.getSharedPreferences("biometric_service", Context.MODE_PRIVATE)

    override fun isEnrolled(): Boolean = manager.canAuthenticate(BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_SUCCESS

    /** Offered when the device has biometric hardware, enrolled or not. */
    override fun isAvailable(): Boolean = when (manager.canAuthenticate(BIOMETRIC_STRONG)) {
        BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE,
        BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE,
        BiometricManager.BIOMETRIC_ERROR_UNSUPPORTED -> false
        else -> true
    }

    override fun isEnabled(): Boolean = preferences.getBoolean(ENABLED, false)

    override fun disable() {
        preferences.edit().putBoolean(ENABLED, false).apply()
    }

    override val analytics: BiometricService.Analytics = object : BiometricService.Analytics {
        override fun track(key: String, value: String) = tracker.tagEvent(key, mapOf(key to value))
    }

    /** This service shows no prompt of its own, so there is none to close. */
    override fun cancel() {
    }

    private companion object {
        const val ENABLED = "enabled"
    }
}
