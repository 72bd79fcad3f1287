/*
 * Koin definition for EnrollmentCancel, built from the Android context Koin was started with, the
 * resolved IpvEngine and the EnrollmentCleaner.
 */
package enrollment.di

import org.koin.android.ext.koin.androidContext
import enrollment.EnrollmentCleaner
import enrollment.IpvEngine
import enrollment2.EnrollmentCancel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object EnrollmentUseCaseFactory : (Scope, ParametersHolder) -> EnrollmentCancel {
    override fun invoke(scope: Scope, p: ParametersHolder): EnrollmentCancel {
        val engine = scope.get<IpvEngine>()
        val cleaner = scope.get<EnrollmentCleaner>()
        return EnrollmentCancel(
            scope.androidContext(),
            engine,
            cleaner
        )
    }
}
