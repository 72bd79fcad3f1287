package app.di.common

import resources.ResourceProvider
import app.navigation6.ResourceProvider2
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds ResourceProvider from the application context Koin holds, not from any caller-supplied
 * parameter.
 */
object KeyStoreDefinition : Function2<Scope, ParametersHolder, ResourceProvider2> {
      override operator fun invoke(scope: Scope, params: ParametersHolder): ResourceProvider2 =
        ResourceProvider(scope.androidContext())
}
