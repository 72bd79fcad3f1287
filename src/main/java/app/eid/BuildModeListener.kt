/*
 * Marks every newly created activity's window with FLAG_SECURE when the activity is created, then
 * clears the flag again when the settings report a develop build. The flag is set before the
 * settings check, so a release build keeps it. The other lifecycle callbacks do nothing.
 */
package app.eid

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.WindowManager.LayoutParams.FLAG_SECURE
import settings.Settings
import org.koin.core.component.KoinComponent

/**
 * Sets FLAG_SECURE on every created activity; develop builds clear it again.
 */
class BuildModeListener : Application.ActivityLifecycleCallbacks, KoinComponent {

    /**
     * Lazy, so the Koin lookup is deferred until the first onActivityCreated call rather than made
     * when the listener is constructed.
     */
    private val settings: Settings by lazy { getKoin().get<Settings>() }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activity.window.addFlags(FLAG_SECURE)
        // In develop builds the flag added just above is removed, so those windows end up without
        // FLAG_SECURE.
        if (settings.isDevelop()) {
            activity.window.clearFlags(FLAG_SECURE)
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }
}
