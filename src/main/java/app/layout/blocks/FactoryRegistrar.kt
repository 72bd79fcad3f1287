@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.layout.blocks

import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module

/** Registers a factory definition in a module, as Koin's `factory` does. */
open class FactoryRegistrar {

    companion object {
        @JvmStatic
        fun <T> registerFactory(definition: BeanDefinition<T>, module: Module): FactoryInstanceFactory<T> {
            val factory = FactoryInstanceFactory(definition)
            module.indexPrimaryType(factory)
            return factory
        }
    }
}
