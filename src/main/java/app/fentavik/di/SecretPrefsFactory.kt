package app.fentavik.di

import Wp.ParametersHolder
import Xp.StringQualifier
import Zp.Scope
import face.SelfieRepository
import storage.KeyValueStore

/**
 * Creates [SelfieRepository].
 *
 * Uses a named qualifier to resolve the secret key-value store.
 */
internal val SecretPrefsFactory: Function2<Scope, ParametersHolder, SelfieRepository> = { scope, _ ->
    SelfieRepository(scope.get<KeyValueStore>(StringQualifier("secret_shared_prefs")))
}
