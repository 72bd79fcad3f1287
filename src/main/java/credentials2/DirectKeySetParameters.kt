/*
 * Supplies a Koin parameter holder containing one DirectKeySetProvider, and builds a new provider
 * on every invoke call.
 */
package credentials2

import credentials2.KeySetProvider.DirectKeySetProvider
import org.koin.core.parameter.ParametersHolder

object DirectKeySetParameters : () -> ParametersHolder {
    override fun invoke(): ParametersHolder {
        return org.koin.core.parameter.parametersOf(
                DirectKeySetProvider()
        )
    }
}
