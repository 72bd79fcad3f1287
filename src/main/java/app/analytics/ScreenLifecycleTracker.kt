/*
 * Tags screen views from both activity and fragment lifecycles, through the analytics tracker held
 * by the AppStartTracker. As activity callbacks, it adds itself as fragment callbacks to each
 * FragmentActivity when that activity is created, and removes itself when it is destroyed.
 * NamedScreen activities are tagged on start and NamedScreen fragments on resume.
 */
package app.analytics

import analytics.AppStartTracker
import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.log.Logging

class ScreenLifecycleTracker(private val screenEvent: AppStartTracker) : FragmentManager.FragmentLifecycleCallbacks(),
    Application.ActivityLifecycleCallbacks {

    private val log by Logging.logger()

    // Fragment lifecycle callback: tags fragments that carry a screen name
    override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
        super.onFragmentResumed(fm, f)

        if(f is NamedScreen) {
            screenEvent.analytics.tagScreen(f.name)
        }
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        if(activity is FragmentActivity) {
            // Passing false means only fragments held directly by this manager are reported, not
            // nested child fragments.
            activity.supportFragmentManager.registerFragmentLifecycleCallbacks(this, false)
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        if(activity is FragmentActivity) {
            // Matches the registration in onActivityCreated, so the callbacks are not left on a
            // destroyed activity's manager.
            activity.supportFragmentManager.unregisterFragmentLifecycleCallbacks(this)
        }
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
    }

    override fun onActivityStarted(activity: Activity) {
        log.d("On activity started: ${activity::class.simpleName}")
        if(activity is NamedScreen) {
            activity.apply {
                screenEvent.analytics.tagScreen(name)
            }
        }
    }

    override fun onActivityStopped(activity: Activity) {
    }
}
