package di

import org.koin.core.component.KoinComponent
import org.koin.core.scope.Scope

/** The scope that a component without a scope of its own resolves from: its Koin's root scope. */
object KoinScopes {
    fun scopeOf(component: KoinComponent): Scope = component.getKoin().scopeRegistry.rootScope
}
