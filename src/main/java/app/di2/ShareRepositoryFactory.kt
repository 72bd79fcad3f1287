package app.di2

import share.ShareIdDialogPrefs
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import storage.KeyValueStore

/**
 * The prefs wrap the shared KeyValueStore resolved from the scope, with no caller parameters.
 */
object ShareRepositoryFactory : Function2<Scope, ParametersHolder, ShareIdDialogPrefs> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ShareIdDialogPrefs {
        return ShareIdDialogPrefs(p1.get<KeyValueStore>())
    }
}
