/*
 * Treats every detector mode except DISABLED as enabled.
 */
package app.capture5

internal fun DetectorMode.isEnabled(): Boolean = this != DetectorMode.DISABLED
