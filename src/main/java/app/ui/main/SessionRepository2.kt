package app.ui.main

import androidx.fragment.app.FragmentActivity
import app.navigation6.OrientationProvider

/**
 * Holds the main screen's host activity (MainActivity turns its screen security on or off) and
 * the orientation provider.
 */
class SessionRepository2(
    val activity: FragmentActivity,
    private val orientationProvider: OrientationProvider
)
