/*
 * Adds three singleton definitions in the root scope to a Koin module: CredentialFactory built by
 * AuthKeyRotatorFactory, ValneRiaEventsSender by ValneRiaFactory, and CredentialKeyRotator by
 * ValneRiaFactory2. Each goes through DefinitionFactories.singleFactory and is queued as an eager
 * instance when the module is marked created-at-start. The suppression lets the code reach Koin's
 * internal members such as _createdAtStart.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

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
                ScopeRegistry.rootScopeQualifier, CredentialFactory::class, null, AuthKeyRotatorFactory,
                Kind.Singleton, emptyList()
            ), p1
        )
        // Eager registration makes Koin build the singleton when it starts rather than on first
        // request. Without this step, a created-at-start module would still create it lazily.
        if (p1._createdAtStart) {
            p1.eagerInstances.add(credentialFactory)
        }
        Pair(p1, credentialFactory)
        val eventsSender = DefinitionFactories.singleFactory(
            BeanDefinition(
                ScopeRegistry.rootScopeQualifier, ValneRiaEventsSender::class, null, ValneRiaFactory,
                Kind.Singleton, emptyList()
            ), p1
        )
        if (p1._createdAtStart) {
            p1.eagerInstances.add(eventsSender)
        }
        Pair(p1, eventsSender)
        val keyRotator = DefinitionFactories.singleFactory(
            BeanDefinition(
                ScopeRegistry.rootScopeQualifier, CredentialKeyRotator::class, null, ValneRiaFactory2,
                Kind.Singleton, emptyList()
            ), p1
        )
        if (p1._createdAtStart) {
            p1.eagerInstances.add(keyRotator)
        }
        Pair(p1, keyRotator)
    }
}
