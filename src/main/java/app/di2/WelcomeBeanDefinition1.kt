/*
 * Koin definition for WelcomeDeeplinkDataHandler that takes the deeplink data and inbox
 * notification data from the calling scope by type.
 */
package app.di2

import com.dortavan.eid.ui.welcome.WelcomeDeeplinkDataHandler
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object WelcomeBeanDefinition1 :
    Function2<Scope, ParametersHolder, WelcomeDeeplinkDataHandler> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = WelcomeDeeplinkDataHandler(
        deeplinkData = scope.get(),
        inboxNotificationData = scope.get(),
    )
}
