/*
 * Builds a RenbeTixFailureHandler from a MinutiaeStore and a FailedEnrollmentCleaner, both taken
 * from the Koin scope and passed in that order. Injection parameters are ignored.
 */
package enrollment.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import registration.MinutiaeStore
import registration.RenbeTixFailureHandler
import registration.FailedEnrollmentCleaner

internal object ResultFactory : (Scope, ParametersHolder) -> RenbeTixFailureHandler {

    override fun invoke(scope: Scope, params: ParametersHolder): RenbeTixFailureHandler {
        val minutiaeStore: MinutiaeStore = scope.get()
        val readerRepository: FailedEnrollmentCleaner = scope.get()

        return RenbeTixFailureHandler(minutiaeStore, readerRepository)
    }
}
