package sdk.internal

import org.koin.core.module.Module

/**
 * The SDK's wallet definitions, which KoinBootstrap loads: the internal wallet storage, its
 * cleaner, the start's empty-wallet check (MobileIdData, which MobileID.initialize runs), the wallet session factory, the app session (with its lock reasons) and the wallet's
 * event sender. Each is one shared instance, as the other SDK modules register theirs.
 */
internal object WalletDependencies : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.single<InternalWalletStorage>(definition = WalletModuleFactory)
        module.single<WalletCleaner>(definition = SdkWalletFactory)
        module.single<MobileIdData>(definition = WalletFactory)
        module.single<WalletSessionFactory>(definition = ScopeFactory)
        module.single<AppSession>(definition = LockReasonsFactory)
        module.single<NotificationSender2>(definition = WalletServicesFactory)
    }
}
