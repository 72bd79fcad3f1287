/*
 * A Koin definition that builds an OfficialWalletAdapter from the CredentialWallet,
 * CredentialDeleter and GluuStorageReader resolved from the current scope.
 */
package sdk.internal

import app.credential2.CredentialWallet
import api.session.GluuStorageReader
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val walletDefinition: Scope.(ParametersHolder) -> OfficialWalletAdapter = {
    OfficialWalletAdapter(get<CredentialWallet>(), get<CredentialDeleter>(), get<GluuStorageReader>())
}
