/*
 * Registers one CollectionProcessor singleton in a Koin module, built by SdkInterceptorsFactory.
 */
package sdk.internal

import org.koin.core.module.Module

val InterceptorsModuleInit: (Module) -> Unit = {
    it.single<CollectionProcessor>(
        definition = SdkInterceptorsFactory()
    )
}
