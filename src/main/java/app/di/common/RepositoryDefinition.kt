/*
 * Provides the AttributeResolver as a StoreService constructed from the Android context held by
 * Koin.
 */
package app.di.common

import app.navigation6.AttributeResolver
import app.navigation6.StoreService
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RepositoryDefinition : Function2<Scope, ParametersHolder, AttributeResolver> {
      /**
       * Request parameters are ignored; only the scope's Android context is used.
       */
      override operator fun invoke(scope: Scope, params: ParametersHolder): AttributeResolver =
        StoreService(scope.androidContext())
}
