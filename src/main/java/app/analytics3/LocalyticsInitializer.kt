package app.analytics3

import android.app.Application
import app.analytics.AnalyticsInitializer
import device.DeviceInfoProvider
import org.koin.java.KoinJavaComponent

/** Starts Localytics for the application; the customer is tagged by the device's id on the first session. */
class LocalyticsInitializer private constructor(private val initializer: AnalyticsInitializer) {

    fun start() {
        initializer.ensureInitialized()
    }

    companion object {
        @JvmStatic
        fun tagCustomer(application: Application): LocalyticsInitializer =
            LocalyticsInitializer(AnalyticsInitializer(application, KoinJavaComponent.get(DeviceInfoProvider::class.java)))
    }
}
