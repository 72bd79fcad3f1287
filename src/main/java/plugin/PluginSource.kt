package plugin

import configuration.FeatureConfigurator

/**
 * Provides the feature plugins and their configuration.
 */
interface PluginSource {

    /**
     * The configuration that is adjusted to the available plugins.
     */
    val configurator: FeatureConfigurator

    /**
     * Convert available plugin assets using the provided converter.
     *
     * @return array of converted plugin objects
     */
    fun convertPluginFiles(converter: PluginConverter): Array<Any>

    /**
     * Asset paths of the available plugins.
     */
    val availablePlugins: List<String>

    /**
     * Runs the operation selected by [code] with [args].
     *
     * @param code integer code representing the operation to perform
     * @param args optional arguments for the operation
     * @return result of the operation, or null when no operation matches
     */
    fun dispatch(code: Int, vararg args: Any?): Any?
}
