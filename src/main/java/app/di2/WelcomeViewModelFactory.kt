/*
 * Builds a WelcomeActivityPresenter from a view and an AppNavigator passed by the caller, plus
 * several scope bindings. The navigator is not handed to the presenter. Instead it is forwarded as
 * the parameter used to resolve the welcome activity navigator.
 */
package app.di2

import app.navigation4.AppNavigator
import com.dortavan.eid.ui.welcome.WelcomeActivityPresenter
import com.dortavan.eid.ui.welcome.WelcomeView
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

internal object WelcomeViewModelFactory : (Scope, ParametersHolder) -> WelcomeActivityPresenter {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): WelcomeActivityPresenter {
        val view: WelcomeView = parametersHolder.elementAt(0, WelcomeView::class)
        // Both values are read by position, so the caller passes the view first and the navigator
        // second.
        val appNavigator: AppNavigator = parametersHolder.elementAt(1, AppNavigator::class)
        return WelcomeActivityPresenter(
            view = view,
            midSdk = scope.get(),
            welcomeDeeplinkDataHandler = scope.get(),
            appMigrationController = scope.get(),
            navigationForegroundLifecycleListener = scope.get(),
            welcomeActivityNavigator = scope.get(parameters = { parametersOf(appNavigator) })
        )
    }

}
