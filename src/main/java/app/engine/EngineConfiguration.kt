/*
 * Groups four integer settings into one value with data-class equality and copy.
 */
package app.engine

data class EngineConfiguration(
    val app: Int,
    val preset: Int,
    val subPreset: Int,
    val logLevel: Int
)
