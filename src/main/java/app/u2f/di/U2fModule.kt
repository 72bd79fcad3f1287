/*
 * Koin module that registers the U2F gateway and the U2F registration contracts as singletons.
 * Each registration contract is bound through its own named definition object. Because
 * createdAtStart is false, no singleton is built until something first resolves it. The module
 * needs Koin started with an Android context, since the gateway binding reads androidContext().
 */
package app.u2f.di

import org.koin.core.module.Module
import app.permission.AppInfoProvider
import app.u2f.U2fBiometricAgent
import app.u2f.U2fRegistrationApiProvider
import org.koin.dsl.binds
import org.koin.dsl.module
import signature.SignatureAuthenticator
import signature.SignatureProvider
import u2f.registration.U2fContext
import u2f.registration.U2fRegistrationGetChallenge
import u2f.registration.U2fRegistrationSendToken
import u2f.registration.U2fRegistrationUseCase
import org.koin.android.ext.koin.androidContext

object U2fModule {

    /**
     * Custom getter: each read builds a new Module instance rather than returning a cached one.
     */
    val module: Module
        get() = module(
            createdAtStart = false,
            moduleDeclaration = {
                // U2f
                single {
                    // Five arguments select the secondary constructor. The get() calls resolve
                    // device info, the authorization provider, storage and the ApiClient from
                    // other modules.
                    U2fApiGateway(
                        get(),
                        AppInfoProvider(androidContext()),
                        get(),
                        get(),
                        get(),
                    )
                }
                // U2F Registration
                single<U2fRegistrationUseCase>(definition = CompositeServiceDefinition)
                single<U2fRegistrationApiProvider>(definition = U2fClientDefinition)
                single<U2fRegistrationGetChallenge>(definition = U2fAuthenticatorDefinition)
                single<U2fContext>(definition = U2fContextDefinition)
                single<U2fRegistrationSendToken>(definition = U2fRegistryDefinition)
                single<U2fBiometricAgent>(definition = U2fStoreDefinition) binds arrayOf(
                    SignatureProvider::class,
                    SignatureAuthenticator::class,
                )
            },
        )
}
