package app.di

import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module

/**
 * Builds the instance factories that hand-written module registrars add to a module.
 */
object DefinitionFactories {
    /** Wraps the definition in a single-instance factory and indexes it by its primary type in the module. */
    fun <T> singleFactory(definition: BeanDefinition<T>, module: Module): SingleInstanceFactory<T> {
        val factory = SingleInstanceFactory(definition)
        module.indexPrimaryType(factory)
        return factory
    }
}
