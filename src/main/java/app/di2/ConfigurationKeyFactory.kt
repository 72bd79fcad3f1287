/*
 * Koin factory returning EnrollmentMethods built over the MidSdkEnrollment instance found in the
 * given scope.
 */
package app.di2

import app.midsdk.MidSdkEnrollment
import enrollment3.EnrollmentMethods
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ConfigurationKeyFactory : Function2<Scope, ParametersHolder, EnrollmentMethods> {
    override fun invoke(scope: Scope, params: ParametersHolder): EnrollmentMethods {
        // Ignores params, and fails if MidSdkEnrollment has no definition in the scope.
        return EnrollmentMethods(
            midSdkEnrollment = scope.get<MidSdkEnrollment>(),
        )
    }
}
