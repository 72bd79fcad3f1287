/*
 * Koin factory that builds a WalletPropertiesStorage from the scope's Android context and ignores
 * any definition parameters.
 */
package credentials2

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CredentialStoreFactory : (Scope, ParametersHolder) -> WalletPropertiesStorage {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): WalletPropertiesStorage {
        return WalletPropertiesStorage(scope.androidContext())
    }
}
