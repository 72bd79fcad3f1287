/*
 * Koin factory that builds a CredentialSetConverter over the KeyValueStore resolved from the
 * scope.
 */
package app.di.common

import com.dramevik.mobileid.common.encryption.keystorage.CredentialSetConverter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import storage.KeyValueStore

object KeyStorageDefinition : Function2<Scope, ParametersHolder, CredentialSetConverter> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): CredentialSetConverter {
        val mainStore = scope.get<KeyValueStore>()
        // The second constructor argument is a literal, not taken from the scope or the
        // parameters.
        return CredentialSetConverter(mainStore, "")
    }
}
