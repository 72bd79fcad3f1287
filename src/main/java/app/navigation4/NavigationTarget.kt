package app.navigation4

import androidx.lifecycle.lifecycleScope
import com.dortavan.eid.ui.welcome.OnActivityNavigationCoroutine
import com.dortavan.eid.ui.welcome.WelcomeActivity
import kotlinx.coroutines.launch

/**
 * Where the welcome screen goes once the wallet's state is known.
 */
enum class NavigationTarget {
    ON_BOARDING,
    ERROR,
    CREATE_PIN;

    /** Opens the target's screen from the welcome screen, which then closes. */
    fun start(activity: WelcomeActivity) {
        activity.lifecycleScope.launch {
            OnActivityNavigationCoroutine(this@NavigationTarget, activity, activity).invoke(this)
        }
    }
}

/** The welcome screen's targets under the names that its navigator uses. */
object WelcomeDestination {
    val ON_BOARDING = NavigationTarget.ON_BOARDING
    val ERROR = NavigationTarget.ERROR
    val CREATE_PIN = NavigationTarget.CREATE_PIN
}

/** Opens a target screen; the welcome screen implements it. */
interface AppNavigator {
    suspend fun navigate(actionToStart: NavigationTarget)
}
