/*
 * Builds a MidEnrollmentMachine from a Koin scope. Its (Scope, ParametersHolder) shape lets it
 * serve as a Koin definition. Every dependency is resolved from the scope and the passed
 * parameters are ignored, so each type must already be registered.
 */
package sdk.internal

import app.credential2.CredentialWallet
import app.errors2.ErrorReporter
import app.renbetix.RenbeTixHandler
import enrollment.IpvEngine
import enrollment2.EnrollmentCancel
import listener.ReportListener
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import sdk.mapping.ErrorMapper

internal object MidEnrollmentMachineFactory : (Scope, ParametersHolder) -> MidEnrollmentMachine {
    override fun invoke(scope: Scope, params: ParametersHolder): MidEnrollmentMachine {
        // Argument order must match the MidEnrollmentMachine constructor, and androidContext needs
        // the Android context given to Koin at startup.
        return MidEnrollmentMachine(
            scope.androidContext(),
            scope.get<IpvEngine>(),
            scope.get<EnrollmentCancel>(),
            scope.get<ErrorReporter>(),
            scope.get<RenbeTixHandler>(),
            scope.get<ErrorMapper>(),
            scope.get<ReportListener>(),
            scope.get<CredentialWallet>(),
        )
    }
}
