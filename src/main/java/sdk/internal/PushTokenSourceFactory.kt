package sdk.internal

import device.FirebasePushTokenSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** ConfigurationModuleInit's push token source definition: ComponentFactory's FirebasePushTokenSource. */
internal object PushTokenSourceFactory {
    val instance: (Scope, ParametersHolder) -> FirebasePushTokenSource = { scope, params ->
        ComponentFactory.SECOND(scope, params) as FirebasePushTokenSource
    }
}
