/*
 * Returns an EnrollmentCancel from Koin whenever invoked. The lookup uses the component's scope if
 * it is a KoinScopeComponent; otherwise it uses the Koin root scope.
 */
package com.dramevik.mobileid.enrollment.base.more.view

import enrollment2.EnrollmentCancel

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent

class InjectEnrollmentCancel(private val component: KoinComponent) : Function0<Any> {
    override fun invoke(): Any = (if (component is KoinScopeComponent) component.scope
        else component.getKoin().scopeRegistry.rootScope).get(EnrollmentCancel::class, null, null)
}
