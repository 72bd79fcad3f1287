package settings

import network.NetworkClient

/**
 * The main screen's settings store (MainActivityModule's single, SettingsRepositoryFactory): it is built
 * from the SDK's network client, its one dependency; nothing reads more of it yet.
 */
class SettingsRepository(val networkClient: NetworkClient)
