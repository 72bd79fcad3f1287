/*
 * Koin factory that wraps the scope's CredentialSetConverter in a KeyStorageAdapter.
 */
package app.di.common

import com.dramevik.mobileid.common.encryption.keystorage.CredentialSetConverter
import keystore.KeyStorageAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object KeyStorageAdapterDefinition : Function2<Scope, ParametersHolder, KeyStorageAdapter> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): KeyStorageAdapter {
        // A CredentialSetConverter must already be registered in the scope, or this get fails.
        val converter = scope.get<CredentialSetConverter>()
        return KeyStorageAdapter(converter)
    }
}
