package sdk.internal

import app.credential2.CredentialWallet
import app.storage.StorageReader
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val walletDefinition: Scope.(ParametersHolder) -> FederationPlugin = {
    FederationPlugin(get<CredentialWallet>(), get<HashGenerator>(), get<StorageReader>())
}
