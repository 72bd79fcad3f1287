package plugin

import feature.FeaturePlugin

/** Divisor that folds an operation code onto its dispatch branch. */
private const val DISPATCH_MODULUS = 9349

/**
 * Maps plugin file names to the feature keys of their [FeaturePlugin] entries.
 */
object PluginLabels {

    /** Asset directory holding the feature configuration plugins. */
    const val FEATURE_CONFIGURATION_DIR = "feature_configuration"

    /**
     * Returns the feature key of the [FeaturePlugin] whose file name is [datFileName].
     *
     * @throws NoSuchElementException if no [FeaturePlugin] has that file name
     */
    fun labelFor(datFileName: String): String {
        // The `when` below lists every FeaturePlugin constant, so adding a constant without adding
        // a key here stops this from compiling. The `first` call throws for an unknown file name
        // before that point.
        return FeaturePlugin.values()
            .first { it.pluginName == datFileName }
            .let { plugin ->
                when (plugin) {
                    FeaturePlugin.BARCODE -> "barcode"
                    FeaturePlugin.DOC -> "doc"
                    FeaturePlugin.FACE -> "face"
                    FeaturePlugin.FACE_CR2DMATCHING -> "faceCr2dMatching"
                    FeaturePlugin.FACE_LITE -> "faceLite"
                    FeaturePlugin.FACE_IDCARD -> "faceIdCard"
                    FeaturePlugin.FACE_NORMAL -> "faceNormal"
                    FeaturePlugin.FINGER -> "finger"
                    FeaturePlugin.MRZ -> "mrz"
                    // Algorithm keys keep the mixed case and underscores of their constant names,
                    // unlike the camel-case keys above.
                    FeaturePlugin.ALGORITHM_F5_0_VID81 -> "algorithm_F5_0_VID81"
                    FeaturePlugin.ALGORITHM_F5_4_LOW75 -> "algorithm_F5_4_LOW75"
                    FeaturePlugin.ALGORITHM_F6_0_IDD80 -> "algorithm_F6_0_IDD80"
                    FeaturePlugin.ALGORITHM_FINGERV9 -> "algorithm_fingerV9"
                }
            }
    }

    /** Runs the operation selected by [code] with [args]; null when no operation matches. */
    fun dispatch(code: Int, vararg args: Any?): Any? =
        when (code % DISPATCH_MODULUS) {
            // args[0] must be a String, or the cast throws ClassCastException; an empty args array
            // throws ArrayIndexOutOfBoundsException.
            1 -> labelFor(args[0] as String)
            else -> null
        }
}
