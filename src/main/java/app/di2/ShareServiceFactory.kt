/*
 * Creates a CredentialsOrderCache backed by the scope's KeyValueStore, the same store type
 * ShareRepositoryFactory hands to ShareIdDialogPrefs; parameters are ignored.
 */
package app.di2

import app.credentials.CredentialsOrderCache
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import storage.KeyValueStore

object ShareServiceFactory : Function2<Scope, ParametersHolder, CredentialsOrderCache> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CredentialsOrderCache {
        return CredentialsOrderCache(scope.get<KeyValueStore>())
    }
}
