/*
 * Resolves an EnrollmentNavigator from the Koin scope of a component, packaged as a no-argument
 * function object. The component and parameters definition are held until invoke is called, and
 * every call does its own scope lookup.
 */
package com.dramevik.mobileid.enrollment.base.registration.ui.documentcapture.back

import android.content.ComponentCallbacks
import enrollment.EnrollmentNavigator
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition as InjectParameters

/** Resolves the injected [EnrollmentNavigator] from the scope of the given callbacks. */
class InjectDependencyProvider(
    private val callbacks: ComponentCallbacks,
    private val action: InjectParameters
) : () -> EnrollmentNavigator {
    override operator fun invoke(): EnrollmentNavigator {
        // The null qualifier selects the unqualified EnrollmentNavigator definition, and action
        // supplies any parameters that definition takes.
        return callbacks.getKoinScope().get<EnrollmentNavigator>(
            EnrollmentNavigator::class,
            null,
            action
        )
    }
}
