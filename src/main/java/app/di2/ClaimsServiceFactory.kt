/*
 * Koin definition for the deep-link handler: each call wraps the ClaimsQrHandler resolved from the
 * same scope, and injection parameters are ignored.
 */
package app.di2

import com.dramevik.mobileid.ui.claims.ClaimsQrHandler
import app.inbox.OnlineAuthDeepLinkHandler
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ClaimsServiceFactory : Function2<Scope, ParametersHolder, OnlineAuthDeepLinkHandler> {
    override fun invoke(scope: Scope, params: ParametersHolder): OnlineAuthDeepLinkHandler {
        return OnlineAuthDeepLinkHandler(scope.get<ClaimsQrHandler>())
    }
}
