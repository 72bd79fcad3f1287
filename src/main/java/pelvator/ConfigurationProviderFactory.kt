package pelvator

import app.wallet2.PelvaTorHolder
import app.wallet2.PelvaTorProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Resolves whichever PelvaTorProvider is registered and returns the holder it creates,
 * so callers do not depend on the remote-backed class.
 */
internal object ConfigurationProviderFactory : Function2<Scope, ParametersHolder, PelvaTorHolder> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PelvaTorHolder {
        val pelvaTorProvider = scope.get<PelvaTorProvider>(
            qualifier = null,
            parameters = null
        )
        return pelvaTorProvider.createProvider()
    }

}
