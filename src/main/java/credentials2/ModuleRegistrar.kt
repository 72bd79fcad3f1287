package credentials2

import kotlin.Pair
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry
import app.di.DefinitionFactories

// Registers the auth key rotation components as singletons.
object ModuleRegistrar : (Module) -> Unit {
    override fun invoke(p1: Module) {
        val credentialFactory = DefinitionFactories.singleFactory(
            BeanDefinition(
                ScopeRegistry.a(), CredentialFactory::class, null, CredentialFactoryDefinition,
                Kind.Singleton, emptyList()
            ), p1
        )
        // The definition is added to the module's eager set only when the module flag is on.
        if (p1.a) {
            p1.c.add(credentialFactory)
        }
        // The returned Pair is discarded; registration already happened inside singleFactory.
        Pair(p1, credentialFactory)
        // Each of the three components repeats the same register-then-maybe-add sequence.
        val eventsSender = DefinitionFactories.singleFactory(
            BeanDefinition(
                ScopeRegistry.a(), ValneRiaEventsSender::class, null, ValneRiaEventsSenderDefinition,
                Kind.Singleton, emptyList()
            ), p1
        )
        if (p1.a) {
            p1.c.add(eventsSender)
        }
        Pair(p1, eventsSender)
        val keyRotator = DefinitionFactories.singleFactory(
            BeanDefinition(
                ScopeRegistry.a(), CredentialKeyRotator::class, null, CredentialKeyRotatorDefinition,
                Kind.Singleton, emptyList()
            ), p1
        )
        if (p1.a) {
            p1.c.add(keyRotator)
        }
        Pair(p1, keyRotator)
    }
}
