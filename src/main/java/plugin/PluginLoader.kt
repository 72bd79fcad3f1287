package plugin

import configuration.FeatureConfigurator
import feature.FeatureGroup
import feature.FeaturePlugin
import app.util.ValidationHelper
import app.util.ValidationState

/** Divisor that folds an operation code onto its dispatch branch. */
private const val DISPATCH_MODULUS = 9349

/**
 * [PluginSource] that reads the feature configuration plugins from the assets.
 *
 * @param assetLoader source of the plugin files
 * @param configurator configuration adjusted to the plugins that are found
 * @param variant the [FeatureGroup] whose plugins are accepted
 */
class PluginLoader(
    val assetLoader: AssetLoader,
    override val configurator: FeatureConfigurator,
    variant: FeatureGroup,
) : PluginSource {

    private val validator = ValidationHelper()
    private val validationState = ValidationState(variant)


    /**
     * This is recomputed on every read, so each access lists the assets again and reapplies the
     * configurator changes.
     */
    override val availablePlugins: List<String>
        get() = listFeatureFiles()

    /** Resolves a relative plugin file name to its asset-relative path. */
    fun getPluginFilePath(file: String): String =
        "${PluginLabels.FEATURE_CONFIGURATION_DIR}/$file"

    /** Returns the names of the feature configuration plugins that pass validation. */
    fun listPluginNames(): List<String> {
        // A plugin name is kept only if both checks accept it; the order of the two filters does
        // not change the result.
        val files = assetLoader.listPlugins(PluginLabels.FEATURE_CONFIGURATION_DIR)
        return files
            .filter { file -> validator.isValidPlugin(file) }
            .filter { file -> validationState.isValid(file) }
    }

    /**
     * Returns the asset-relative paths of the plugins from [listPluginNames],
     * after adjusting [configurator] to the plugins that are present.
     */
    private fun listFeatureFiles(): List<String> {
        val featureFiles = listPluginNames()
        // Both configurator changes are applied before any path is returned, so reading
        // availablePlugins has side effects on configurator. They only ever set values and never
        // reset them, so they persist after the plugin disappears.
        featureFiles.forEach { pluginName ->
            when (pluginName) {
                FeaturePlugin.FACE_LITE.pluginName -> configurator.enabled = false
                FeaturePlugin.ALGORITHM_F5_4_LOW75.pluginName -> configurator.artefactsEnabled = true
            }
        }
        // Each name is turned into a path such as "feature_configuration/x.dat", which is the form
        // readBytes expects.
        return featureFiles.map(::getPluginFilePath)
    }

    /**
     * The byte arrays keep the order of availablePlugins, one entry per file. The converter
     * receives them after the configurator has been adjusted.
     */
    override fun convertPluginFiles(converter: PluginConverter): Array<Any> =
        converter.convertFeatures(listFeatureFiles().map(assetLoader::readBytes).toTypedArray())

    override fun dispatch(code: Int, vararg args: Any?): Any? =
        when (code % DISPATCH_MODULUS) {
            1 -> getPluginFilePath(args[0] as String)
            2 -> listPluginNames()
            // Codes 4 and 2931 both list the feature files. 2931 is the remainder that
            // PluginLoaderDelegate uses for availablePlugins.
            4 -> listFeatureFiles()
            1539 -> configurator
            2322 -> convertPluginFiles(args[0] as PluginConverter)
            2931 -> listFeatureFiles()
            else -> null
        }
}
