package sdk.internal

import notifications.EventListener
import org.koin.core.module.Module

val listenerModule: Module.() -> Unit = {
    single<EventListener> { CredentialEventHandler(get()) }
    // The one registry of the SDK's listeners: MobileID.settings registers them, the SDK's parts publish to them.
    single<EventsRegistry> { EventsRegistry() }
}
