/*
 * Registers three singleton CacheFactory bindings: one unqualified default and two told apart by
 * string qualifiers. Koin runs this object as the module's declaration block.
 */
package cache

import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier

object CacheModuleDefinitions : Function1<Module, Unit> {
    /**
     * Callers pick a factory by these qualifier strings, so they must stay unique.
     */
    override fun invoke(module: Module) {
        // Default/Context based
        module.single<CacheFactory>(
            definition = DefaultCacheDefinition
        )

        // SharedPreferences based
        module.single<CacheFactory>(
            qualifier = StringQualifier("shared_prefs_factory"),
            definition = SharedPrefsCacheDefinition
        )

        // Files based
        module.single<CacheFactory>(
            qualifier = StringQualifier("files_factory"),
            definition = FilesCacheDefinition
        )
    }
}
