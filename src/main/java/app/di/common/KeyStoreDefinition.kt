/*
 * Builds the ResourcesProvider singleton as a ResourceProvider over the Android context registered
 * with Koin.
 */
package app.di.common

import resources.ResourceProvider
import app.navigation6.ResourcesProvider
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object KeyStoreDefinition : Function2<Scope, ParametersHolder, ResourcesProvider> {
      /**
       * This one object is also served for ResourceProvider requests through CommonModule's extra
       * binding.
       */
      override operator fun invoke(scope: Scope, params: ParametersHolder): ResourcesProvider =
        ResourceProvider(scope.androidContext())
}
