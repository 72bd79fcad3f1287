package sdk.internal

import app.wallet.CredentialRepository
import org.koin.core.module.Module
import org.koin.dsl.bind

/**
 * The SDK's wallet definitions, which KoinBootstrap loads: the internal wallet storage, its
 * cleaner, the wallet session factory, the app session (with its lock reasons) and the wallet's
 * event sender, the remote deletion of a credential (the interceptors' RemoteDeleteCredential), the SDK's
 * background task runner (the credential event listener's, listenerModule), and the Mobile ID's cleaner (MobileIdData, the clean-up that MobileID.initialize runs;
 * the storage is its pending actions), and the wallet of stored credentials that MobileID.credentialStore resolves (walletDefinition;
 * its removals go through CredentialDeleter, which reports them with NotificationSender). Each is one shared instance, as the other SDK modules register theirs.
 */
internal object WalletDependencies : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.single<InternalWalletStorage>(definition = WalletModuleFactory) bind SuspendActions::class
        module.single<WalletCleaner>(definition = SdkWalletFactory)
        module.single<WalletSessionFactory>(definition = WalletSessionFactoryDefinition)
        module.single<AppSession>(definition = LockReasonsFactory)
        module.single<PushTokenSender>(definition = WalletServicesFactory)
        module.single<MobileIdData>(definition = WalletFactory)
        module.single<RemoteDeleteCredential>(definition = PairFactory)
        module.single<SdkTaskRunner> { SdkTaskRunner(get(), get(), get()) }
        module.single<CredentialRepository>(definition = walletDefinition)
        module.single<CredentialDeleter> { CredentialDeleter(get(), get(), get()) }
        module.single<NotificationSender> { ServiceFactory4.PRIMARY(this, it) as NotificationSender }
    }
}
