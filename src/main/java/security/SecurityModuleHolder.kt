package security

import mdoc.pin.PinController
import org.koin.core.module.Module
import org.koin.dsl.module
import sdk.internal.ContextAwarePinManagerFactory

/**
 * The SDK's security definitions, which KoinBootstrap loads: the SDK's PIN controller
 * (ContextAwarePinManager over the internal PIN manager) that MobileID's PinManagerProvider gets.
 */
object SecurityModuleHolder {
    val module: Module = module {
        single<PinController> { parameters -> ContextAwarePinManagerFactory(this, parameters) as PinController }
    }
}
