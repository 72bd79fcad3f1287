/*
 * Builds a ContextBasedActivityStarter around the context that ContextProvider returns for the
 * scope. This is the same lookup that OnboardingViewModelFactory uses, and parameters are ignored.
 */
package app.di2

import appcontext.ContextProvider
import app.navigation5.ContextBasedActivityStarter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object WalletFactory : (Scope, ParametersHolder) -> ContextBasedActivityStarter {
    override fun invoke(scope: Scope,parametersHolder: ParametersHolder): ContextBasedActivityStarter {

        return ContextBasedActivityStarter(
            context =  ContextProvider.context(scope)
        )
    }

}
