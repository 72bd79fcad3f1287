/*
 * Creates a DeletedCredentialsConverter whose json dependency is resolved from the Koin scope;
 * injection parameters go unused.
 */
package app.di2

import com.dramevik.mobileid.enrollment.ui.unenroll.issuerunenrollment.DeletedCredentialsConverter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val IssuerUnenrollViewModelFactory: (Scope, ParametersHolder) -> DeletedCredentialsConverter = { scope, _ ->
    DeletedCredentialsConverter(json = scope.get())
}
