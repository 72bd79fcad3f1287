package renewal

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.events3.ConsumableEvent
import navigation.EventBinder
import navigation.NavigationCommand

/**
 * The payment entry screen's observer of its view model's results (the commands it posts): carries out
 * each command once on the screen.
 */
class ResultObserver(private val fragment: Fragment) : Observer<ConsumableEvent<NavigationCommand>> {
    override fun onChanged(value: ConsumableEvent<NavigationCommand>) {
        value.getContent()?.let { EventBinder.navigate(fragment, it) }
    }
}
