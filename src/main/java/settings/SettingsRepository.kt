package settings

import network.SdkListenerRegistry

/**
 * The main screen's settings store (MainActivityModule's single, SettingsRepositoryFactory): it is built
 * from the SDK's listener registry, its one dependency; nothing reads more of it yet.
 */
class SettingsRepository(val listenerRegistry: SdkListenerRegistry)
