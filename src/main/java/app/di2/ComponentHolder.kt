/*
 * Lazily starts one Koin application on first request, registering modules through ModuleLoader,
 * then hands out its Koin container to callers.
 */
package app.di2

import com.dortavan.eid.app.MobileIdApplication
import org.koin.core.Koin
import org.koin.core.KoinApplication
import org.koin.core.context.GlobalContext

object ComponentHolder {
    @JvmField
    var component: KoinApplication? = null

    fun getComponent(): Koin {
        if (component == null) {
            val application = MobileIdApplication.instance
            val componentRegisterer = ModuleLoader(application)
            val koinApplication = GlobalContext.startKoin(componentRegisterer)
            // Definitions marked for eager creation are built here, before the application is
            // stored in component.
            koinApplication.createEagerInstances()
            component = koinApplication
        }

        return component!!.koin
    }
}
