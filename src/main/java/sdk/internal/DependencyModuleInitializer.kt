package sdk.internal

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
import storage.KeyValueStore

/**
 * Registers the SDK's wallet dependencies in the given Koin module, each under the type its
 * definition builds. NotificationSender2 is registered by WalletDependencies already.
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

        module.factory<AccessibilityEnabledCheck> { ServiceFactory4.SECONDARY(this, it) as AccessibilityEnabledCheck }

        module.single<TokenProvider>(
            definition = ServiceFactory3.SDK_COMMON_INSTANCE as Definition<TokenProvider>
        ) bind Authorizer::class

        module.single<ResourceResolver>(
            definition = ServiceFactory3.SDK_SECONDARY_INSTANCE as Definition<ResourceResolver>
        )

        module.single<UpdateCoordinator>(
            definition = DefinitionFactory.primaryFactory as Definition<UpdateCoordinator>
        )
    }
}
