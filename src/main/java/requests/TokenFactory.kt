/*
 * Koin definition for NotificationsApi, wrapping the notificationsService of the ApiClient
 * singleton, so ApiClient must be resolvable first.
 */
package requests

import claims.ApiClient
import claims.NotificationsApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object TokenFactory: Function2<Scope, ParametersHolder, NotificationsApi> {
    override operator fun invoke(p1: Scope, p2: ParametersHolder): NotificationsApi {
        val claimsServiceClient = p1.get<ApiClient>()
        return NotificationsApi(claimsServiceClient.notificationsService)
    }
}
