package credentials2

import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// The registration steps UseCasesModule and UpdateModule apply to their module, through Koin's
// DSL: a definition becomes a root-scope single of its type (one shared instance, created at start
// when the module asks for it) or a factory (a new instance on each request).

/** One definition's registration, applied to a module by [add]. */
internal class BeanRegistration(val register: Module.() -> Unit)

/** A single shared instance of [T], built by [definition] on first request. */
internal inline fun <reified T> singleFactoryBean(noinline definition: (Scope, ParametersHolder) -> T) =
    BeanRegistration { single<T> { definition(this, it) } }

/** A new instance of [T] on each request, built by [definition]. */
internal inline fun <reified T> factoryBean(noinline definition: (Scope, ParametersHolder) -> T) =
    BeanRegistration { factory<T> { definition(this, it) } }

/** Registers [registration] in this module. */
internal fun Module.add(registration: BeanRegistration) = registration.register(this)
