package com.dramevik.mobileid.enrollment.base.registration.ui.documentcapture.back

import android.content.ComponentCallbacks
import enrollment.EnrollmentNavigator
import yp.a_2

/** Resolves the injected [EnrollmentNavigator] from the scope of the given callbacks. */
class InjectDependencyProvider(
    private val callbacks: ComponentCallbacks,
    private val action: InjectParameters
) : () -> EnrollmentNavigator {
    override operator fun invoke(): EnrollmentNavigator {
        return a_2.a(callbacks).o<EnrollmentNavigator>(
            EnrollmentNavigator::class,
            null,
            action
        )
    }
}
