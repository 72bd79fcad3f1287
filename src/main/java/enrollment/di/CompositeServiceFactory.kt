/*
 * Builds an ErrorReporter by resolving four services from the Koin scope, combining them into an
 * EnrollmentCoordinator and wrapping that coordinator; the passed parameters are never read.
 */
package enrollment.di

import app.errors2.ContextIntentSender
import app.errors2.ErrorReporter
import enrollment.EnrollmentCleaner
import enrollment.IpvEngine
import listener.ReportListener
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import registration.EnrollmentCoordinator

object CompositeServiceFactory : Function2<Scope, ParametersHolder, ErrorReporter> {

    override fun invoke(scope: Scope, params: ParametersHolder): ErrorReporter {
        val ipvEngine: IpvEngine = scope.get(IpvEngine::class, null, null)
        val enrollmentCleaner: EnrollmentCleaner =
            scope.get(EnrollmentCleaner::class, null, null)
        val intentSender: ContextIntentSender =
            scope.get(ContextIntentSender::class, null, null)
        val reportListener: ReportListener =
            scope.get(ReportListener::class, null, null)
        // A new coordinator is created on every call rather than fetched from the scope.
        val coordinator = EnrollmentCoordinator(
            ipvEngine,
            enrollmentCleaner,
            intentSender,
            reportListener
        )
        return ErrorReporter(coordinator)
    }
}
