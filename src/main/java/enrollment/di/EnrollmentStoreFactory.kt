/*
 * Builds a ServiceBundle from the scope's license activator, secure channel and submission handler
 * factory, with injection parameters ignored.
 */
package enrollment.di

import license.LicenseActivator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import registration.IssuanceBundleSubmission as ResponseHandler
import registration.SecureChannel
import registration.ServiceBundle

/**
 * LifecycleFactory and RestoreByActivationTokenFactory both request a ServiceBundle from the scope
 * by type.
 */
internal val EnrollmentStoreFactory: (Scope, ParametersHolder) -> ServiceBundle = { scope, _ ->
    // A Java constructor: (client, settings, handler), in this order.
    ServiceBundle(
        scope.get<LicenseActivator>(),
        scope.get<SecureChannel>(),
        scope.get<ResponseHandler.Factory>()
    )
}
