/*
 * Builds the Koin module from the cache definitions and resolves the shared-preferences factory
 * from a scope.
 */
package cache

import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import org.koin.dsl.module

object CacheModule {
    fun getModule(): Module = module(moduleDeclaration = CacheModuleDefinitions)

    fun createCacheFactory(scope: Scope): CacheFactory {
        // The qualifier must match the registered string exactly, or Koin cannot resolve it.
        return scope.get<CacheFactory>(
            CacheFactory::class,
            StringQualifier("shared_prefs_factory"),
            null
        )
    }
}
