/*
 * Provides an EnrollmentEventHandler whose reporter is resolved from the scope.
 */
package enrollment.di

import com.dramevik.mobileid.sdk.features.enrollment.base.EnrollmentEventHandler
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Injection parameters are ignored.
 */
internal val NetworkClientFactory = { scope: Scope, _: ParametersHolder ->
    EnrollmentEventHandler(reporter = scope.get())
}
