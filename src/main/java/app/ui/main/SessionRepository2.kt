package app.ui.main

import androidx.fragment.app.FragmentActivity
import app.navigation6.OrientationProvider
import settings.Settings

/**
 * The main screen's host [activity] with its screen settings: [settings] says whether the screen is
 * kept out of screenshots (MainActivity sets FLAG_SECURE by it).
 */
class SessionRepository2(
    val activity: FragmentActivity,
    private val orientationProvider: OrientationProvider,
    appSettings: Settings,
) {
    val settings = ScreenSecurity(appSettings)

    /** Screenshots are blocked in every build but develop, as BuildModeListener does for each activity. */
    class ScreenSecurity(private val appSettings: Settings) {
        fun isEnabled(): Boolean = !appSettings.isDevelop()
    }
}
