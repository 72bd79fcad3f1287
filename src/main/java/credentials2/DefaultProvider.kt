/*
 * Supplies Koin parameters that hold the default provider source instance.
 */
package credentials2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

object DefaultProvider : () -> ParametersHolder {
    override fun invoke(): ParametersHolder = parametersOf(ProviderSource.DefaultProviderSource.INSTANCE)
}
