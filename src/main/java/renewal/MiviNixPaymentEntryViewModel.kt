/*
 * Serves a payment entry screen with an observable message, a loader and navigation. Every
 * ActionDispatcher call is passed unchanged to one private NavigationEvents, whose getResult
 * LiveData the UI observes. loadConfig launches work in viewModelScope and returns its Job.
 */
package renewal

import navigation.ActionDispatcher
import navigation.NavigationCommand
import navigation.NavigationEvents
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import app.events3.ConsumableEvent
import app.lifecycle3.LoaderLiveData
import app.mivinix.MiviNixModule
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class MiviNixPaymentEntryViewModel(service: MiviNixModule) : ViewModel(), ActionDispatcher {
    /**
     * Backs every ActionDispatcher override, so navigation state lives in this one object.
     */
    private val navigationEvents = NavigationEvents()

    val message = MutableLiveData<String>()

    private val _result = MutableLiveData<ConsumableEvent<Unit>>()

    private val _loader = LoaderLiveData()
    val loader = _loader

    init {
        // Starts as an empty string so observers never see null.
        message.value = ""
    }

    /**
     * The returned Job is cancelled along with viewModelScope when the ViewModel is cleared.
     */
    fun loadConfig(): Job {
        val job = viewModelScope.launch {
            _loader.run {

            }
        }
        return job
    }

    override fun navigate(directions: NavDirections) {
        navigationEvents.navigate(directions)
    }

    override fun showMessage(text: String) {
        navigationEvents.showMessage(text)
    }

    override fun getResult(): MutableLiveData<ConsumableEvent<NavigationCommand>> {
        return navigationEvents.getResult()
    }

    override fun perform(command: NavigationCommand) {
        navigationEvents.perform(command)
    }
}
