/*
 * Resolves the EnrollmentEventHandler for a Koin component each time it is invoked, rather than
 * once.
 */
package com.dramevik.mobileid.enrollment.base.registration.ui.documentcapture.review

import com.dramevik.mobileid.sdk.features.enrollment.base.EnrollmentEventHandler
import di.KoinScopes
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent

internal class ServiceInjector(private val component: KoinComponent) : () -> EnrollmentEventHandler {
    // Resolves from the component's own scope when it has one
    override fun invoke(): EnrollmentEventHandler =
        (if (component is KoinScopeComponent) component.scope else KoinScopes.scopeOf(component))
            .get(EnrollmentEventHandler::class, null, null)
}
