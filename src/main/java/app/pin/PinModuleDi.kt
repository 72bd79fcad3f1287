/*
 * Builds the Koin module of singletons for the PIN feature. Each definition takes its constructor
 * arguments from the graph through get(), and Koin builds one instance on first request and reuses
 * it. The backoff chain feeds PinRetryPolicy, which also takes the storage and a server time
 * source. InternalPinViewController and InternalPinManager sit at the top of the chain.
 */
package app.pin

import sdk.core.time.ServerTimeSource
import app.pin2.PinRetryPolicy
import app.pin2.PinStorage
import app.pin2.PinPreferencesDataStore
import org.koin.android.ext.koin.androidContext
import app.pin2.PinSettingsHolder
import app.pin2.ResultHolder
import app.pin2.ErrorHolder
import app.pin2.PinLogger
import app.pin2.PinResultBroadcaster
import app.pin2.InternalPinViewController
import app.pin2.PinPlaceholder
import backoff.BackoffStatusProvider
import backoff.ServerTimeBackoffStatus
import org.koin.core.module.Module
import org.koin.dsl.module
import app.pin2.BackoffPeriodProvider

/**
 * Dependency Injection module declarations for the PIN feature.
 */
internal object PinModuleDi {

    /**
     * Creates the Koin [Module] with registered definitions for the PIN subsystem.
     *
     * Every definition is registered as a singleton without a qualifier.
     *
     * @return A Koin [Module] populated with PIN-related definitions.
     */
    internal fun getModule(): Module {
        return module {
            single {
                ErrorHolder(get())
            }
            single {
                ResultHolder(get())
            }
            single {
                PinLogger(get())
            }
            // Bound under the PinStorage interface, so lookups by that type, such as the one for
            // PinRetryPolicy below, get this preferences-backed store, while a get() for the
            // concrete class would not find it.
            single<PinStorage> {
                PinPreferencesDataStore(androidContext())
            }

            single {
                PinResultBroadcaster(androidContext())
            }
            single {
                PinSettingsHolder(get())
            }

            single {
                ServerTimeBackoffStatus(get())
            }
            single {
                BackoffPeriodProvider(get(), get())
            }
            single {
                BackoffStatusProvider(get(), get(), get())
            }

            single {
                // Explicit type arguments fix each parameter to its binding, so this receives the
                // BackoffStatusProvider instance defined above.
                PinRetryPolicy(get<PinStorage>(), get<BackoffStatusProvider>(), get<ServerTimeSource>())
            }

            single {
                InternalPinViewController(PinPlaceholder(), get())
            }
            single {
                // Passes the applicationContext of the Koin Android context, not the context
                // itself.
                InternalPinManager(androidContext().applicationContext, get(), get())
            }
        }
    }
}
