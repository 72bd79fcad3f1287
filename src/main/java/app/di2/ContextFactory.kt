package app.di2

import appcontext.ContextProvider
import app.navigation6.AndroidNavigator
import com.dortavan.eid.utils.MidSdkStatusNavigator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ContextFactory : Function2<Scope, ParametersHolder, MidSdkStatusNavigator> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): MidSdkStatusNavigator {
    // The navigator chain is constructed directly here, so each invocation creates a new
    // AndroidNavigator; only ContextProvider.context receives the scope.
    val provider = ContextProvider.context(scope)
    val navigator = AndroidNavigator(provider)
    return MidSdkStatusNavigator(navigator)
  }
}
