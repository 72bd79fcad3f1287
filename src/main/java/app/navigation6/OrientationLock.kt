/*
 * Chooses an ActivityInfo screen orientation from landscape support, the provider's landscape lock
 * and the current value. resolveOrientation passes its arguments through dispatch, which reads
 * them from os by position, and casts the result back to Int.
 */
package app.navigation6

import android.content.pm.ActivityInfo
import app.loader.RandomSource3

class OrientationLock(
    @JvmField val orientationProvider: OrientationProvider,
) {
    fun dispatch(i1: Int, vararg os: Any?): Any? = when (i1 % (0xebdd660 xor RandomSource3.nextInt3())) {
        1 -> {
            val isLandscapeSupported: Boolean = os[0] as Boolean
            val currentSensor: Int = os[1] as Int
            // Free sensor rotation when landscape is supported; fall back to portrait when landscape is locked.
            when {
                isLandscapeSupported && !orientationProvider.isLandscapeLocked() -> ActivityInfo.SCREEN_ORIENTATION_SENSOR
                // Checked only if the first case fails. For example, unsupported, unlocked and
                // SENSOR falls through to else, so SENSOR is kept.
                orientationProvider.isLandscapeLocked() && currentSensor == ActivityInfo.SCREEN_ORIENTATION_SENSOR ->
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                else -> currentSensor
            }
        }
        else -> null
    }
    
    fun resolveOrientation(isLandscapeSupported: Boolean, currentSensor: Int): Int = dispatch(
        121538, isLandscapeSupported, currentSensor) as Int
}
