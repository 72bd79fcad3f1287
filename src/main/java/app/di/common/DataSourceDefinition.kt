/*
 * Supplies Koin's OrientationProvider as an OrientationChecker built from the application's
 * Android context.
 */
package app.di.common

import app.navigation6.OrientationChecker
import app.navigation6.OrientationProvider
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DataSourceDefinition : Function2<Scope, ParametersHolder, OrientationProvider> {
      /**
       * Request parameters are ignored, and it fails if Koin was started without an Android
       * context.
       */
      override operator fun invoke(scope: Scope, params: ParametersHolder): OrientationProvider =
        OrientationChecker(scope.androidContext())
}
