/*
 * Serves as a Koin definition that resolves CredentialWallet, EventRetryTrigger and
 * WalletSessionFactory from the scope, in that order, and returns a WalletCleaner built from them;
 * the parameters holder is never read. The nested let blocks end in a non-local return, so the
 * function returns directly from inside the innermost lambda.
 */
package sdk.internal

import app.credential2.CredentialWallet
import systemevents.EventRetryTrigger
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object SdkWalletFactory : Function2<Scope, ParametersHolder, WalletCleaner> {
    override fun invoke(p1: Scope, p2: ParametersHolder): WalletCleaner {
        return p1.get<CredentialWallet>(CredentialWallet::class, null, null)
            .let { credentialWallet ->
                p1.get<EventRetryTrigger>(EventRetryTrigger::class, null, null)
                    .let { eventsRepositoryImp ->
                        p1.get<WalletSessionFactory>(WalletSessionFactory::class, null, null)
                            .let { scopeProvider ->
                                return WalletCleaner(
                                    storage = credentialWallet,
                                    walletRepository = eventsRepositoryImp,
                                    recordFactory = scopeProvider
                                )
                            }
                    }
            }
    }
}
