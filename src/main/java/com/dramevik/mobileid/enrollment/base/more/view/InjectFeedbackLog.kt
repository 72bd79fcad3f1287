/*
 * Gets a FeedbackLog from Koin on every invoke, without a qualifier or parameters. Scoped
 * components use their own scope, and other components use the root scope.
 */
package com.dramevik.mobileid.enrollment.base.more.view

import app.email.FeedbackLog

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent

class InjectFeedbackLog(private val component: KoinComponent) : Function0<Any> {
    override fun invoke(): Any = (if (component is KoinScopeComponent) component.scope
        else component.getKoin().scopeRegistry.rootScope).get(FeedbackLog::class, null, null)
}
