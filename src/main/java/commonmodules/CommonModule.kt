/*
 * Builds a Koin module that registers three singletons: a key storage store, a connectivity
 * monitor bound to the Android context, and accessibility features.
 */
package commonmodules

import accessibility.AccessibilityFeatures
import app.network2.ConnectivityNetworkMonitor
import org.koin.dsl.module
import com.dramevik.mobileid.common.encryption.keystorage.KeyStorageStore
import org.koin.core.module.Module
import org.koin.android.ext.koin.androidContext

internal object CommonModule {
    /**
     * This is a getter, so each read builds a new Module.
     */
    val module: Module get() = module {
        single {
            KeyStorageStore(
                get(),
                ""
            )
        }

        single {
            ConnectivityNetworkMonitor(androidContext())
        }

        single {
            AccessibilityFeatures(get())
        }
    }
}
