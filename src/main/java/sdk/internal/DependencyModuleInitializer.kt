package sdk.internal

import auth.AuthenticationManager
import auth.TokenProvider
import app.capture3.MobileIDConfiguration
import app.email.EmailSender
import app.accessibility.AttributeResources
import app.accessibility.Navigator
import features.ServiceClient
import features.ServiceRegistry
import app.keys.KeyManager
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import platform.PlatformService
import storage.KeyValueStore

/**
 * Registers the SDK's wallet dependencies in the given Koin module.
 */
internal class DependencyModuleInitializer(
    val sdkContext: MobileIDConfiguration
) : Function1<Module, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(module: Module) {
        module.single<KeyManager>(definition = KeyStorageFactory)

        module.single<MobileIDConfiguration> { sdkContext }

        module.single<KeyValueStore>(definition = EncryptedStorageFactory)

        module.single<KeyValueStore>(named("secret_shared_prefs"), definition = SecretStorageFactory)

        module.single<AttributeResources>(definition = AttributeResourcesFactory)

        module.single<EmailSender>(
            definition = ScopedDefinitionFactory.ADAPTER_FACTORY as Definition<EmailSender>
        )

        module.factory<Navigator>(definition = NavigatorFactory)

        module.single<AuthenticationManager>(definition = AuthenticationManagerFactory)

        module.single<TokenProvider>(
            definition = ServiceDefinitionFactory.TOKEN_PROVIDER_FACTORY as Definition<TokenProvider>
        )

        module.single<ServiceRegistry>(
            definition = ServiceDefinitionFactory.SERVICE_REGISTRY_FACTORY as Definition<ServiceRegistry>
        )

        module.single<ServiceClient>(
            definition = ClientDefinitionFactory.SERVICE_CLIENT_FACTORY as Definition<ServiceClient>
        )

        module.single<WalletController>(
            definition = ControllerDefinitionFactory.WALLET_CONTROLLER_FACTORY as Definition<WalletController>
        )

        module.single<SessionController>(definition = SessionControllerFactory)

        module.single<PlatformService>(definition = PlatformServiceFactory)
    }
}
