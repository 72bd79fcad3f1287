/*
 * Runs cleanup when the ViewModel is created and, once cleanup returns, emits navigation to the
 * inbox through the delegated dispatcher; the work is bound to viewModelScope.
 */
package app.zalbetro.migration

import navigation.ActionDispatcher
import navigation.NavigationEvents
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * ViewModel for the non-wallet migration cleanup flow.
 */
class DalviRiaCleanupViewModel(
    private val dalviRiaCleaner: DalviRiaCleaner,
) : ViewModel(), ActionDispatcher by NavigationEvents() {
    init {
        viewModelScope.launch {
            dalviRiaCleaner.cleanup()
            navigate(DalviRiaCleanupFragmentDirections.toInboxFragment())
        }
    }
}
