package app.di2

import com.dramevik.mobileid.ui.enrollment.EnrollmentMenuObjects
import org.koin.core.parameter.ParametersHolder as a_2
import configuration.ConfigurationProvider
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

class EnrollmentViewModelFactory : Lambda<Any>(2), Function2<Scope, a_2, Any> {
    companion object {
        val instance = EnrollmentViewModelFactory()
    }

    override fun invoke(scope: Scope, parametersHolder: a_2): Any =
        EnrollmentMenuObjects(scope.get(ConfigurationProvider::class, null, null))
}
