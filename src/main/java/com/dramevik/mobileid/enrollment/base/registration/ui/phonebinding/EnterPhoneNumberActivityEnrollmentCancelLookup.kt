/*
 * Resolves an EnrollmentCancel each time this no-argument function is invoked, rather than once at
 * construction.
 */
package com.dramevik.mobileid.enrollment.base.registration.ui.phonebinding

import enrollment2.EnrollmentCancel
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import registration.KoinHelper

class EnterPhoneNumberActivityEnrollmentCancelLookup(private val koinComponent: KoinComponent): () -> EnrollmentCancel{
    override fun invoke(): EnrollmentCancel {
        // Scoped components use their own scope; others fall back to what KoinHelper returns for
        // them.
        val currentScope = if (koinComponent is KoinScopeComponent) {
            koinComponent.scope
        } else { KoinHelper.getRepository(koinComponent) }
        return currentScope.get(EnrollmentCancel::class, null, null)
    }
}
