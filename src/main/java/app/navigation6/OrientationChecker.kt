package app.navigation6

import android.content.Context
import android.content.res.Configuration
import android.provider.Settings

/**
 * Answers the orientation questions from the device: landscape is supported on large screens,
 * and locked while the system's auto-rotate setting is off.
 */
class OrientationChecker(private val context: Context) : OrientationProvider {

    override fun dispatch(i1: Int, vararg os: Any?): Any? = when (i1) {
        1 -> isLandscapeLocked()
        2 -> isLandscapeSupported()
        else -> null
    }

    override fun isLandscapeLocked(): Boolean =
        Settings.System.getInt(context.contentResolver, Settings.System.ACCELEROMETER_ROTATION, 0) == 0

    override fun isLandscapeSupported(): Boolean =
        (context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >=
            Configuration.SCREENLAYOUT_SIZE_LARGE
}
