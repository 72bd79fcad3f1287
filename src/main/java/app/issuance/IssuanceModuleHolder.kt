/*
 * Supplies a Koin module registering three singletons. Koin resolves each constructor argument
 * from the container by type when the singleton is first requested.
 */
package app.issuance

import app.auth.TokenSigner
import issuance.api.IssuanceApiGateway
import issuance.api.IssuanceApiProvider
import org.koin.core.module.Module
import org.koin.dsl.module

object IssuanceModuleHolder {
    // A new module is built on every access.
    val module: Module
        get() = module {
            single { IssuanceApiProvider(get(), get(), get(), get(), get()) }
            single { IssuanceApiGateway(get()) }
            single { TokenSigner(get(), get(), get()) }
        }

}
