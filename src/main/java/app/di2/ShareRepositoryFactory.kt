/*
 * Creates ShareIdDialogPrefs backed by the KeyValueStore resolved from the scope; caller
 * parameters are ignored.
 */
package app.di2

import share.ShareIdDialogPrefs
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import storage.KeyValueStore

object ShareRepositoryFactory : Function2<Scope, ParametersHolder, ShareIdDialogPrefs> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ShareIdDialogPrefs {
        return ShareIdDialogPrefs(scope.get<KeyValueStore>())
    }
}
