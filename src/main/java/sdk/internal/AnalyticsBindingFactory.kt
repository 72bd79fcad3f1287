package sdk.internal

import android.app.Application
import app.analytics.AnalyticsInitializer
import app.analytics.AnalyticsTracker
import app.analytics.LocalyticsTracker
import app.analytics.LoggingTracker
import app.analytics.TrackerGroup
import app.loader.RandomSource3
import device.DeviceInfoProvider
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory: builds analytics tracker group honoring config.
 */
internal class AnalyticsBindingFactory(val parameters: SdkConfig) : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any? = dispatchAnalytics(510827, p1, p2)

    private fun dispatchAnalytics(selector: Int, vararg args: Any?): Any? {
        // A remainder outside the known case yields null, which Koin receives as the built
        // instance.
        return when (selector % (0xebdd660 xor RandomSource3.get())) {
            5981 -> {
                val params = args[1] as ParametersHolder
                val scope = args[0] as Scope
                val cfg = parameters
                // When the config is enabled, only a logging tracker is used and no device info is
                // fetched. Otherwise the Localytics tracker needs the application and a
                // DeviceInfoProvider from the same scope.
                val tracker: AnalyticsTracker = if (cfg.enabled) LoggingTracker() else {
                    val ctx: Application = scope.androidApplication()
                    val provider = scope.get<DeviceInfoProvider>(DeviceInfoProvider::class, null, null)
                    val init = AnalyticsInitializer(ctx, provider)
                    LocalyticsTracker(init)
                }
                // The session tracker from config always joins the group, whichever tracker was
                // picked.
                TrackerGroup(listOfNotNull<AnalyticsTracker>(tracker, cfg.session))
            }
            else -> null
        }
    }

}
