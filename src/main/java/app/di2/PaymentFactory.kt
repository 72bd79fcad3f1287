/*
 * Builds a PaymentViewModel from a Date passed by the caller and an analytics binding taken from
 * the scope.
 */
package app.di2

import com.dortavan.eid.payment.PaymentViewModel
import java.util.Date
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PaymentFactory : (Scope, ParametersHolder) -> PaymentViewModel {
    override fun invoke(scope: Scope,parametersHolder: ParametersHolder): PaymentViewModel {

        return PaymentViewModel(
            /* paymentDate = */ parametersHolder.elementAt(0, Date::class),
            /* analyticsReporting = */ scope.get()
        )
    }

}
