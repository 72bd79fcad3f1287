/*
 * Koin factory that builds an AppRatingHelper from the key-value store ConsentModuleHelper takes
 * out of the scope and the api section of the scope's Settings.
 */
package app.di.common

import settings.Settings
import consent.ConsentModuleHelper
import app.dialog2.AppRatingHelper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ProfileDefinition : Function2<Scope, ParametersHolder, AppRatingHelper> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): AppRatingHelper {
        val settings: Settings = scope.get()
        return AppRatingHelper(
            ConsentModuleHelper.keyValueStore(scope),
            settings.api,
        )
    }
}
