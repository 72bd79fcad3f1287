/*
 * Koin definition that builds an EnrollmentDeeplinkHandler by resolving its
 * InPersonActivationTokenHandler from the calling scope. The parameters holder is ignored, so
 * every resolution is wired the same way.
 */
package app.di2

import com.dramevik.mobileid.enrollment.ui.inperson.deeplink.EnrollmentDeeplinkHandler
import com.dramevik.mobileid.enrollment.ui.inperson.qrscanner.InPersonActivationTokenHandler
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DeeplinkDefinition : Function2<Scope, ParametersHolder, EnrollmentDeeplinkHandler> {
    override fun invoke(scope: Scope, params: ParametersHolder): EnrollmentDeeplinkHandler {
        return EnrollmentDeeplinkHandler(
            inPersonActivationTokenHandler = scope.get(InPersonActivationTokenHandler::class),
        )
    }
}
