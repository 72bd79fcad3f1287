/*
 * Builds the CredentialRepositoryFactory for Koin around a LocalDataEncryption created from the
 * scope's Android context, which must be registered or androidContext() throws.
 */
package credentials2

import app.encryption.LocalDataEncryption
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CredentialAdapterDefinition : (Scope, ParametersHolder) -> CredentialRepositoryImpl.CredentialRepositoryFactory {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CredentialRepositoryImpl.CredentialRepositoryFactory {
        return CredentialRepositoryImpl.CredentialRepositoryFactory(
            LocalDataEncryption.create(
                context = scope.androidContext()
            )
        )
    }
}
