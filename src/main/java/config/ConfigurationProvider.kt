package config

/**
 * The app's configuration as it is stored (settings.SettingsStorage keeps it): which features are
 * switched on, the enrollment menu's items, the main screen's plugins, the settings plugins and the More screen's items.
 */
interface ConfigurationProvider {
    fun current(): AppConfiguration

    fun getConfiguration(): AppConfiguration = current()

    fun load(): LoadedConfiguration = LoadedConfiguration(current())
}

/** The configuration that ConfigurationProvider.load() hands back, read as `.config`. */
class LoadedConfiguration(val config: AppConfiguration)

/** The configuration's sections; an absent section reads as empty. */
data class AppConfiguration(
    val features: Features = Features(),
    val enrollmentMenu: EnrollmentMenu = EnrollmentMenu(),
    val screenPlugins: List<String> = emptyList(),
    val settingsPlugins: Set<String> = emptySet(),
    val menu: Menu = Menu(),
) {
    /** The keys of the switched-on features (Feature.key). */
    data class Features(val enabledKeys: Set<String> = emptySet())

    /** The keys of the enrollment menu's items, in their order. */
    data class EnrollmentMenu(val menuKeys: List<String> = emptyList())

    /** The keys of the More screen's items, in their order. */
    data class Menu(val itemKeys: List<String> = emptyList())
}
