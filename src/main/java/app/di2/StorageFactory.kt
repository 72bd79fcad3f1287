/*
 * Koin definition that creates a SettingsStorage from the Android context and the default kotlinx
 * Json configuration, returned as Any.
 */
package app.di2

import org.koin.core.parameter.ParametersHolder
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope
import kotlinx.serialization.json.Json
import settings.SettingsStorage

class StorageFactory : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    companion object {
        val instance = StorageFactory()
    }

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any {
        // Bare Json refers to Json.Default, the shared instance with default settings.
        val json = Json
        return SettingsStorage(scope.androidContext(), json)
    }
}
