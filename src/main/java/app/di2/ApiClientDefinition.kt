/*
 * Koin definition that builds a BluetoothService from the Android context bound to the resolving
 * scope, ignoring any parameters.
 */
package app.di2

import app.bluetooth.BluetoothService
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ApiClientDefinition : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return BluetoothService(scope.androidContext())
    }
}
