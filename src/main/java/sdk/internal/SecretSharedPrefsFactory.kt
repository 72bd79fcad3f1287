/*
 * Koin definition returning the KeyValueStore bound to the qualifier "secret_shared_prefs" and
 * ignoring parameters; each read of the property builds a fresh lambda.
 */
package sdk.internal

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import storage.KeyValueStore

internal val SecretSharedPrefsFactory: (Scope, ParametersHolder) -> KeyValueStore
    get() {
        return { scope, params ->
            scope.get(qualifier = StringQualifier("secret_shared_prefs"))
        }
    }
