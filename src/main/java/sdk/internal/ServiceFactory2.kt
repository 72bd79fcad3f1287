package sdk.internal

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Создание [PushTokenStorageAdapter] из зависимостей области видимости:
 * @see EventsRegistry, @see InterceptedNotificationsService, @see PushTokenService
 */
internal val ServiceFactory2: (Scope, ParametersHolder) -> PushTokenStorageAdapter = { scope, _ ->
    val contract = scope.get<EventsRegistry>()
    val pushMessaging = scope.get<InterceptedNotificationsService>()
    val tokenStorage = scope.get<PushTokenService>()

    PushTokenStorageAdapter(
        contract,
        pushMessaging,
        tokenStorage,
    )
}
