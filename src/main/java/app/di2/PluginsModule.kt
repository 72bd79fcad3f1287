/*
 * Registers AppFeatures, AlternateProvider and DocumentDetailsMapper as singletons on the Koin
 * module it is invoked with, each built by its own definition object; invoke only hands the module
 * to definePluginBeans.
 */
package app.di2

import org.koin.core.module.Module
import app.plugins.AlternateProvider
import app.plugins.AppFeatures
import app.plugins.DocumentDetailsMapper

object PluginsModule : Function1<Module, Unit> {
    override fun invoke(module: Module) {
        definePluginBeans(module)
    }

    /**
     * Registers plugin-related singletons.
     *
     * @param module Koin module receiving plugin-related singletons.
     */
    private fun definePluginBeans(module: Module) {
        // Each Koin single here is created once, on first lookup, and then shared by every caller.
        module.single<AppFeatures>(
            qualifier = null,
            definition = ProviderWrapperFactory
        )

        module.single<AlternateProvider>(
            qualifier = null,
            definition = AlternateProviderFactory
        )

        module.single<DocumentDetailsMapper>(
            qualifier = null,
            definition = PluginsDefinition
        )
    }
}
