/*
 * Creates an InPersonActivationTokenHandler whose single constructor argument is resolved from the
 * Koin scope by type; injection parameters are ignored.
 */
package app.di2

import com.dramevik.mobileid.enrollment.ui.inperson.qrscanner.InPersonActivationTokenHandler
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object QrScannerFactory : (Scope, ParametersHolder) -> InPersonActivationTokenHandler {
    override fun invoke(scope: Scope, params: ParametersHolder): InPersonActivationTokenHandler =
        InPersonActivationTokenHandler(scope.get())
}
