/*
 * Runs the application step on the view model's coroutine scope through a loader. Every navigation
 * and message call goes to one private NavigationEvents instance, which holds that state.
 */
package mivinix.ui

import navigation.ActionDispatcher
import navigation.NavigationCommand
import navigation.NavigationEvents
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import app.events3.Event
import app.lifecycle3.LoaderLiveData
import app.log3.LoggerFactory
import app.mivinix.MiviNixService
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class MiviNixDataTransferViewModel(
    miviNixService: MiviNixService
) : ViewModel(), ActionDispatcher {

    internal val renewalResult = MutableLiveData<Event<Unit>>()
    private val state = NavigationEvents()
    private val dispatcher = LoaderLiveData()
    /**
     * This is the same object as the private dispatcher, exposed as a plain Java field so callers
     * reach the loader without a getter.
     */
    @JvmField
    val defaultDispatcher = dispatcher
    private val log by LoggerFactory.DEFAULT.provider()

    /**
     * The returned Job runs in viewModelScope, so it is cancelled when the view model is cleared;
     * callers may also cancel or join it.
     */
    fun sendApplication(): Job = viewModelScope.launch {
        dispatcher.run { processApplication() }
    }

    private suspend fun submitApplication() {
    }

    private suspend fun processApplication() {
    }

    override fun navigate(event: NavDirections) = state.navigate(event)
    override fun showMessage(message: String) = state.showMessage(message)
    override fun getRenewalStatus(): MutableLiveData<Event<NavigationCommand>> = state.getRenewalStatus()
    /**
     * The qualifier this is needed because the parameter named state shadows the field holding the
     * navigation events.
     */
    override fun updateState(state: NavigationCommand) = this.state.updateState(state)
}
