/*
 * A Koin definition that takes the first call parameter as a Context and wraps it in an
 * IntentNavigator.
 */
package sdk.internal

import android.content.Context
import app.accessibility.IntentNavigator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val contextDefinition: Scope.(ParametersHolder) -> IntentNavigator = { (context: Context) ->
    IntentNavigator(context)
}
