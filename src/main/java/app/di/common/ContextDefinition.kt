package app.di.common

import android.content.Context
import app.navigation6.AndroidNavigator
import app.navigation6.Navigator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// The context is handed in as the first definition parameter.
object ContextDefinition : Function2<Scope, ParametersHolder, Navigator> {
      /**
       * Reads the first parameter as a Context, so resolving Navigator without passing a context
       * fails at resolution time.
       */
      override operator fun invoke(scope: Scope, params: ParametersHolder): Navigator =
        AndroidNavigator(params.component1<Context>())
}
