/*
 * Collects the scan session factory, service bundle, process tracker and biometrics config store
 * from the scope into one EnrollmentDependencies object.
 */
package enrollment.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import registration.BiometricsConfigStore
import registration.BusinessProcessTracker
import registration.EnrollmentDependencies
import registration.ScanSessionFactory
import registration.ServiceBundle

/**
 * Parameters are ignored and each argument is resolved by type, so the scope must bind all four
 * types.
 */
internal val LifecycleFactory: (Scope, ParametersHolder) -> EnrollmentDependencies = { scope, _ ->
    EnrollmentDependencies(
        scope.get<ScanSessionFactory>(),
        scope.get<ServiceBundle>(),
        scope.get<BusinessProcessTracker>(),
        scope.get<BiometricsConfigStore>(),
    )
}
