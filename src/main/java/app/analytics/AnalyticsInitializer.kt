/*
 * Sets up the Localytics SDK once per process. The first ensureInitialized call sets the app key,
 * auto-integrates with the Application and installs a session listener, then sets a shared flag so
 * later calls do nothing. When the first session opens, the listener tags the customer as logged
 * in, using the device id as the customer id, and sets custom dimension 0.
 */
package app.analytics

import android.app.Application
import com.localytics.androidx.AnalyticsListenerAdapter
import com.localytics.androidx.Customer
import com.localytics.androidx.Localytics
import device.DeviceInfoProvider
import app.log.Logging

class AnalyticsInitializer(private val application: Application, private val device: DeviceInfoProvider) {
    private val log by Logging.logger()

    private inner class SessionListener : AnalyticsListenerAdapter() {
        override fun localyticsSessionWillOpen(isFirst: Boolean, isUpgrade: Boolean, isResume: Boolean) {
            if (isFirst) {
                log.d("Tagging logged in session")
                Localytics.tagCustomerLoggedIn(Customer.Builder().setCustomerId(device.id().toString()).build(), "auto", null)
                Localytics.setCustomDimension(0, "MID_SDK")
            }
        }
    }

    companion object {
        /**
         * Held in the companion, so the flag is shared by every instance and a second
         * AnalyticsInitializer will not initialize again.
         */
        private var initialized = false
    }

    private fun initLocalytics() {
        if (!initialized) {
            log.d("Initializing Localytics")
            Localytics.setOption("ll_app_key", "YOUR_LOCALYTICS_APP_KEY")
            Localytics.autoIntegrate(application)
            Localytics.setAnalyticsListener(SessionListener())
            initialized = true
        }
    }

    fun ensureInitialized() {
        initLocalytics()
    }
}
