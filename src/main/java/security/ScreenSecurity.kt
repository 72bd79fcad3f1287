package security

import android.app.Activity
import android.view.WindowManager.LayoutParams.FLAG_SECURE

/**
 * Keeps a screen's content out of screenshots and the recent-apps preview (FLAG_SECURE), as the
 * settings ask (MainActivity).
 */
object ScreenSecurity {
    fun enable(activity: Activity) {
        activity.window.addFlags(FLAG_SECURE)
    }

    fun disable(activity: Activity) {
        activity.window.clearFlags(FLAG_SECURE)
    }
}
