/*
 * Assembles an NfcProcessController from a Koin scope. The scope's Android context serves both as
 * the navigator's lookup parameter and as the base of a ConnectivityChecker wrapped in a
 * ContextAdapter. The NFC storage from the scope is wrapped in an NfcStepDelayHandler, and caller
 * parameters are ignored.
 */
package enrollment.di

import android.content.Context
import execution.ContextAdapter
import app.network.ConnectivityChecker
import enrollment.EnrollmentNavigator
import enrollment.IpvEngine
import nfc.enrollment.storage.NfcEnrollmentStorage
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import registration.NfcProcessController
import registration.NfcStepDelayHandler

object NfcEnrollmentFactory : Function2<Scope, ParametersHolder, NfcProcessController> {

    override fun invoke(scope: Scope, params: ParametersHolder): NfcProcessController {
        val context: Context = scope.androidContext()

        // The navigator is resolved with the application context as its parameter.
        val navigator: EnrollmentNavigator =
            scope.get(EnrollmentNavigator::class, null, ContextParametersProvider(context))

        val ipvEngine: IpvEngine =
            scope.get(IpvEngine::class, null, null)

        val session: NfcEnrollmentStorage =
            scope.get(NfcEnrollmentStorage::class, null, null)

        // The adapter and checker are built on each call, not taken from the scope, so the only
        // thing they share with the navigator is the context.
        val coder: ContextAdapter = ContextAdapter(ConnectivityChecker(context))

        return NfcProcessController(
            navigator,
            ipvEngine,
            NfcStepDelayHandler(session),
            coder
        )
    }
}
