/*
 * Koin factory that gives each new ConsentPresenter the ShareIdConfigurationService resolved from
 * the current scope, ignoring any parameters passed at injection.
 */
package app.privacy.di

import app.privacy.consent.ConsentPresenter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import shareid.configuration.ShareIdConfigurationService

object ConsentPresenterFactory: (Scope, ParametersHolder) -> ConsentPresenter {

    override fun invoke(scope: Scope, p2: ParametersHolder): ConsentPresenter {
        val shareIdConfigurationService = scope.get<ShareIdConfigurationService>()

        return ConsentPresenter(shareIdConfigurationService)
    }
}
