/*
 * Builds the InterceptorsChain for a Koin definition: five interceptors created in a fixed order
 * and sharing dependency instances. EventsRegistry goes to three of them, EventRetryTrigger and
 * WalletSessionFactory to two, and RequestRepository to both markers; the request parameters are
 * not read.
 */
package sdk.internal

import app.credential2.CredentialStore
import app.credential2.CredentialWallet
import app.filter.RequestRepository
import app.credentials.update.CredentialIssuer
import cache.CacheFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import systemevents.EventRetryTrigger

class SdkInterceptorsFactory : (Scope, ParametersHolder) -> InterceptorsChain {
    override fun invoke(scope: Scope, params: ParametersHolder): InterceptorsChain {
        val credentialWallet = scope.get<CredentialWallet>()
        val credentialStore = scope.get<CredentialStore>()
        val bytesStorage = scope.get<CacheFactory>()
        // CredentialIssuer, RequestRepository and EventsRegistry are fetched from the global Koin
        // application through KoinBootstrap, not from the scope that asked for the chain.
        val credentialIssuer = KoinBootstrap.getKoinApp().koin.get<CredentialIssuer>()
        val keyPackageEncryptor = scope.get<RemoteDeleteCredential>()
        val rr = KoinBootstrap.getKoinApp().koin.get<RequestRepository>()
        val eventsRegistry = KoinBootstrap.getKoinApp().koin.get<EventsRegistry>()
        val eventRetryTrigger = scope.get<EventRetryTrigger>()
        val walletSessionFactory = scope.get<WalletSessionFactory>()

        return InterceptorsChain(
            DynamicCancellationInterceptor(credentialStore, bytesStorage, eventsRegistry),
            RemoteDeleteCredentialInterceptor(credentialWallet, keyPackageEncryptor, eventsRegistry, eventRetryTrigger, walletSessionFactory),
            UpdateInterceptor(credentialStore, credentialIssuer, eventsRegistry, eventRetryTrigger, walletSessionFactory),
            MarkCompletedInterceptor(rr),
            MarkExpiredInterceptor(rr),
        )
    }
}
