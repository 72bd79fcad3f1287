package visibility

import android.app.Activity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Follows whether the activity that adds it to its lifecycle (MainActivity) is on screen: visible
 * from onStart to onStop.
 */
class AppVisibilityObserver(private val activity: Activity) : DefaultLifecycleObserver {

    var isVisible: Boolean = false
        private set

    override fun onStart(owner: LifecycleOwner) {
        isVisible = true
    }

    override fun onStop(owner: LifecycleOwner) {
        isVisible = false
    }
}
