package app.ui.main

import androidx.fragment.app.FragmentActivity
import app.navigation6.OrientationProvider

/**
 * Only stores its two constructor arguments; the class declares no body.
 */
class SessionRepository2(
    private val activity: FragmentActivity,
    private val orientationProvider: OrientationProvider
)
