package app.util

import feature.FeatureGroup
import feature.FeaturePlugin

/** Checks a file found in the plugin folder: only the known feature configuration plugins are loaded. */
class ValidationHelper {

    /** True when [file] is the asset file name of a [FeaturePlugin]. */
    fun isValidPlugin(file: String): Boolean =
        FeaturePlugin.values().any { it.pluginName == file }
}

/**
 * Which plugins a capture engine set up for [group] takes: the initial block takes every plugin,
 * the face capture only the face plugins and the face algorithms.
 */
class ValidationState(private val group: FeatureGroup) {

    fun isValid(file: String): Boolean {
        val plugin = FeaturePlugin.values().firstOrNull { it.pluginName == file } ?: return false
        return when (group) {
            FeatureGroup.INIT_BLOCK -> true
            FeatureGroup.FACE -> plugin in FACE_PLUGINS
        }
    }

    private companion object {
        val FACE_PLUGINS = setOf(
            FeaturePlugin.FACE,
            FeaturePlugin.FACE_CR2DMATCHING,
            FeaturePlugin.FACE_LITE,
            FeaturePlugin.FACE_IDCARD,
            FeaturePlugin.FACE_NORMAL,
            FeaturePlugin.ALGORITHM_F5_0_VID81,
            FeaturePlugin.ALGORITHM_F5_4_LOW75,
            FeaturePlugin.ALGORITHM_F6_0_IDD80,
        )
    }
}
