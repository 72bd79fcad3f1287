/*
 * Resolves an AppStartTracker from Koin on each invoke. It uses the component's own scope when it
 * is a KoinScopeComponent, and the root scope otherwise.
 */
package com.dramevik.mobileid.enrollment.base.more.view

import analytics.AppStartTracker

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent

class InjectAppStartTracker(private val component: KoinComponent) : Function0<Any> {
    override fun invoke(): Any = (if (component is KoinScopeComponent) component.scope
        else component.getKoin().scopeRegistry.rootScope).get(AppStartTracker::class, null, null)
}
