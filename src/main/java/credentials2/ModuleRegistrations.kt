@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package credentials2

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.InstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.registry.ScopeRegistry
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

// The registration steps UseCasesModule and UpdateModule apply to their module: a definition
// becomes a root-scope instance factory of its type (one shared instance, or a new one per
// request), and add indexes it in the module, as ModuleRegistrar does by hand.

/** A single shared instance of [T], built by [definition] on first request. */
internal inline fun <reified T> singleFactoryBean(noinline definition: (Scope, ParametersHolder) -> T): InstanceFactory<T> =
    instanceFactory(T::class, definition, Kind.Singleton)

/** A new instance of [T] on each request, built by [definition]. */
internal inline fun <reified T> factoryBean(noinline definition: (Scope, ParametersHolder) -> T): InstanceFactory<T> =
    instanceFactory(T::class, definition, Kind.Factory)

internal fun <T> instanceFactory(type: KClass<*>, definition: (Scope, ParametersHolder) -> T, kind: Kind): InstanceFactory<T> {
    val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier, type, null, definition, kind, emptyList())
    return if (kind == Kind.Singleton) SingleInstanceFactory(beanDefinition) else FactoryInstanceFactory(beanDefinition)
}

/** Indexes [factory] by its type; a single one is also created at start when the module asks for it. */
internal fun Module.add(factory: InstanceFactory<*>) {
    indexPrimaryType(factory)
    if (factory is SingleInstanceFactory<*> && _createdAtStart) {
        eagerInstances.add(factory)
    }
}
