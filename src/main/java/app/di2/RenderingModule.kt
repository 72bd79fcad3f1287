package app.di2

import org.koin.core.module.Module
import app.document.DocumentService

/**
 * Applying this object to a module registers the single DocumentService binding.
 */
object RenderingModule : Function1<Module, Unit> {
    override fun invoke(module: Module) {
        defineRenderingBeans(module)
    }

    /**
     * Registers the document service used for rendering.
     *
     * @param module Koin module receiving rendering-related singletons.
     */
    private fun defineRenderingBeans(module: Module) {
        module.single<DocumentService>(
            qualifier = null,
            definition = RenderingFactory
        )
    }
}
