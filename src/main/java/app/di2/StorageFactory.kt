package app.di2

import org.koin.core.parameter.ParametersHolder as a_2
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope
import kotlinx.serialization.json.Json
import settings.SettingsStorage

class StorageFactory : Lambda<Any>(2), Function2<Scope, a_2, Any> {
    companion object {
        val instance = StorageFactory()
    }

    override fun invoke(scope: Scope, parametersHolder: a_2): Any {
        val json = Json
        return SettingsStorage(scope.androidContext(), json)
    }
}
