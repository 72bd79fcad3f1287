/*
 * Koin definition for the pre-enrollment view model, which fills eleven constructor arguments
 * positionally. Ten come straight from the scope by type, and the fourth is a freshly built
 * credentials mapper.
 */
package app.di2

import com.dramevik.mobileid.enrollment.ui.preenrollment.PreEnrollmentViewModel
import json.JsonConverter
import mapping.CredentialsMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PreEnrollmentFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // Because the return type is Any, callers must cast the result. Each call builds a new
        // mapper with a new JsonConverter.
        return PreEnrollmentViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
            CredentialsMapper(scope.get(), JsonConverter()),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
    }

}
