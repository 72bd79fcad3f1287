package sdk.internal

import notifications.EventListener
import org.koin.core.module.Module

val listenerModule: Module.() -> Unit = {
    single<EventListener> { CredentialEventHandler(get()) }
}
