package sdk.internal

import api.ApiClient
import app.di.common.ApiClientDefinition
import app.di.common.KeyStorageAdapterDefinition
import app.di.common.KeyStorageDefinition
import com.dramevik.mobileid.common.encryption.keystorage.CredentialSetConverter
import keystore.KeyStorageAdapter
import app.net.ApiErrorThrower
import auth.TokenProvider
import app.capture3.MobileIDConfiguration
import app.email.EmailSender
import app.accessibility.AccessibilityEnabledCheck
import app.accessibility.ResourceResolver
import app.keys.KeyManager
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import network.Authorizer
import network.RequestsLimitErrorHandler
import storage.KeyValueStore

/**
 * Registers the SDK's wallet dependencies in the given Koin module, each under the type its
 * definition builds. PushTokenSender is registered by WalletDependencies already.
 */
internal class DependencyModuleInitializer(
    val sdkContext: MobileIDConfiguration
) : Function1<Module, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(module: Module) {
        module.single<MobileIDConfiguration> { sdkContext }

        module.single<KeyManager>(definition = EncryptedStorageFactory)

        module.single<KeyValueStore>(named("secret_shared_prefs"), definition = SecretPrefsFactory)

        // The default store is the secret store itself (the first commit's SecretSharedPrefsFactory).
        module.single<KeyValueStore>(definition = SecretSharedPrefsFactory)

        module.single<EmailSender>(
            definition = ScopedDefinitionFactory.ADAPTER_FACTORY as Definition<EmailSender>
        )

        module.single<DeviceRegistrationDeleter>(
            definition = ScopedDefinitionFactory.SESSION_FACTORY as Definition<DeviceRegistrationDeleter>
        )

        module.factory<AccessibilityEnabledCheck> { ServiceFactory4.SECONDARY(this, it) as AccessibilityEnabledCheck }

        module.single<TokenProvider>(
            definition = ServiceFactory3.SDK_COMMON_INSTANCE as Definition<TokenProvider>
        ) bind Authorizer::class

        module.single<ResourceResolver>(
            definition = ServiceFactory3.SDK_SECONDARY_INSTANCE as Definition<ResourceResolver>
        )

        // The API client (the first commit's ServiceClient line here): the enrollment's network executor
        // (network.ApiClient), its U2F gateway's client and the credentials' use cases get it.
        module.single<ApiClient>(definition = ApiClientDefinition)
        // Its key storage, as the app's CommonModule builds it (over the default store).
        module.single<CredentialSetConverter>(definition = KeyStorageDefinition)
        module.single<KeyStorageAdapter>(definition = KeyStorageAdapterDefinition)

        // A 429 answer (RetryAfterInterceptor) fails the call with a ThrottleException (a LimitException).
        module.single<RequestsLimitErrorHandler> { ApiErrorThrower() }

        module.single<UpdateCoordinator>(
            definition = DefinitionFactory.primaryFactory as Definition<UpdateCoordinator>
        )
    }
}
