package credentials2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.auth.TokenSigner
import app.credential2.CredentialWallet
import app.keys.KeyManager
import app.wallet2.CredentialResolver
import json.JsonParser
import api.ApiClient
import execution.ApiGateway

/**
 * Wires [CredentialMsoUpdate] with all required dependencies from the Koin scope.
 *
 * Resolves from scope:
 * - [CredentialWallet]
 * - [KeyManager]
 * - [TokenSigner]
 * - [CredentialResolver]
 * - [JsonParser]
 * - [ApiClient] — used to create the [ApiGateway]
 *
 * [PreviewSource] is resolved from Koin params (index 0).
 */
val CredentialsUpdateFactory: (scope: Scope, params: ParametersHolder) -> CredentialMsoUpdate =
    { scope, params ->
        CredentialMsoUpdate(
            httpClient = scope.get(),
            keyStoreProvider = scope.get(),
            documentStore = scope.get(),
            timeProvider = scope.get(),
            jsonMapper = scope.get(),
            useCaseExecutor = ApiGateway(
                client = scope.get(),
                retryPolicy = PollingGate()
            ),
            mapper = params.component1()
        )
    }
