package app.fentavik.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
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
