/*
 * Builds an IssuerUnenrollmentStore, resolving its cache and converter from the Koin scope by
 * type; injection parameters are ignored.
 */
package app.di2

import com.dramevik.mobileid.enrollment.ui.unenroll.issuerunenrollment.IssuerUnenrollmentStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val IssuerUnenrollFactory: (Scope, ParametersHolder) -> IssuerUnenrollmentStore = { scope, _ ->
    IssuerUnenrollmentStore(
        cache = scope.get(),
        converter = scope.get()
    )
}
