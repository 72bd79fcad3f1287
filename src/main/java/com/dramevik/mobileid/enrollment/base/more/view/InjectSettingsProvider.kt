/*
 * Looks up a SettingsProvider in Koin each time it is invoked. The component's own scope is used
 * when it is a KoinScopeComponent; any other component reads from the root scope.
 */
package com.dramevik.mobileid.enrollment.base.more.view

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent

import app.config5.SettingsProvider

class InjectSettingsProvider(private val component: KoinComponent) : Function0<Any> {
    override fun invoke(): Any = (if (component is KoinScopeComponent) component.scope
        else component.getKoin().scopeRegistry.rootScope).get(SettingsProvider::class, null, null)
}
