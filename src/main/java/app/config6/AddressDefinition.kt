package app.config6

import com.dramevik.mobileid.mivinix.ui.address.MiviNixAddressViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import mivinix.MiviNixRepository

/**
 * Definition used for MiviNixAddressViewModel dependency
 */
object AddressDefinition : Function2<Scope, ParametersHolder, MiviNixAddressViewModel> {
    /**
     * Ignores the parameters; the MiviNixRepository must be registered in the same Koin
     * scope, or resolution fails.
     */
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): MiviNixAddressViewModel =
        MiviNixAddressViewModel(scope.get<MiviNixRepository>())
}
