/*
 * Koin factory that wraps the scope's Android context in an AssetFileReader and leaves injection
 * parameters unused.
 */
package app.di2

import app.config3.AssetFileReader
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val contextHelperDefinition: (Scope, ParametersHolder) -> AssetFileReader = { scope, _ ->
    with(scope.androidContext()) {
        AssetFileReader(this)
    }
}
