/*
 * Koin definition that wraps the scope's ConfigurationProvider in a new EnrollmentMenuObjects,
 * returned as Any; the parameters holder Koin passes in is not read.
 */
package app.di2

import com.dramevik.mobileid.ui.enrollment.EnrollmentMenuObjects
import org.koin.core.parameter.ParametersHolder
import configuration.ConfigurationProvider
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

class EnrollmentViewModelFactory : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    companion object {
        val instance = EnrollmentViewModelFactory()
    }

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any =
        EnrollmentMenuObjects(scope.get(ConfigurationProvider::class, null, null))
}
