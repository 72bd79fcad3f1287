package app.eid

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import analytics.events.ApplicationStartedEvent
import app.analytics3.NamedTarget
import app.log3.LoggerFactory
import screen.getFullScreenName

internal class ScreenEventLifecycleCallbacks(
    private val screenEvent: ApplicationStartedEvent
) : FragmentManager.FragmentLifecycleCallbacks(), Application.ActivityLifecycleCallbacks {

    private val log by LoggerFactory.logger()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        when (activity) {
            is FragmentActivity -> {
                activity.supportFragmentManager.registerFragmentLifecycleCallbacks(this, false)
            }
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (activity is FragmentActivity) {
            activity.supportFragmentManager.unregisterFragmentLifecycleCallbacks(this)
        }
    }

    override fun onActivityStarted(activity: Activity) {
        log

        val screenName =
            ((activity as? NamedTarget)?.name ?: activity.getFullScreenName() ?: return)

        screenEvent.analytics.logScreen(screenName)
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onFragmentStarted(fm: FragmentManager, f: Fragment) {
        super.onFragmentStarted(fm, f)

        val screenName =
            ((f as? NamedTarget)?.name ?: f.requireContext().getFullScreenName() ?: return)

        screenEvent.analytics.logScreen(screenName)
    }
}
