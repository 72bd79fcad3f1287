/*
 * Builds a FetchIssuancePackageUseCase for Koin from the issuance API gateway, minutiae store, key
 * manager and JSON parser resolved from the scope.
 */
package enrollment.di

import app.keys.KeyManager
import issuance.api.IssuanceApiGateway
import json.JsonParser
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import registration.FetchIssuancePackageUseCase
import registration.MinutiaeStore

object ServiceBundleFactory : Function2<Scope, ParametersHolder, FetchIssuancePackageUseCase> {
    override fun invoke(scope: Scope, params: ParametersHolder): FetchIssuancePackageUseCase {
        val apiGateway = scope.get<IssuanceApiGateway>()
        val minutiaeStore = scope.get<MinutiaeStore>()
        val keyManager = scope.get<KeyManager>()
        val jsonParser = scope.get<JsonParser>()
        // Arguments are passed by position, so their order must follow the constructor: gateway,
        // minutiae store, key manager, then parser.
        return FetchIssuancePackageUseCase(apiGateway, minutiaeStore, keyManager, jsonParser)
    }
}
