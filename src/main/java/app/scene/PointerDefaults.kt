/*
 * Holds starting pulse values that PulseSettingsBuilder copies into its fields.
 */
package app.scene

object PointerDefaults {
    const val defaultWaves = 2
    const val defaultMinAlpha = 0.4f
    const val defaultMaxAlpha = 0.8f
}
