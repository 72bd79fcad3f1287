package sdk.internal

import Up.Module

/**
 * Registers one shared CollectionProcessor singleton built by the SDK interceptors factory.
 */
val InterceptorsModuleInit: (Module) -> Unit = {
    it.single<CollectionProcessor>(
        definition = SdkInterceptorsFactory.instance
    )
}
