package com.dramevik.mobileid.ui.dalviria.updatepin

import navigation.EventBinder
import navigation.NavigationCommand
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import com.dramevik.mobileid.R
import kotlinx.coroutines.launch
import navigation.UpdatePinNavigation

internal class NavigationEventHandler(
    private val fragment: DalviRiaUpdatePinFragment
) : (UpdatePinNavigation) -> Unit {
    override fun invoke(event: UpdatePinNavigation) {
        // Events are compared by identity; any event other than these three is ignored.
        if (event === UpdatePinNavigation.CONTINUE) {
            EventBinder.navigate(
                fragment,
                NavigationCommand.NavigateEvent(
                    ActionOnlyNavDirections(R.id.action_update_pin_continue)
                )
            )
        } else if (event === UpdatePinNavigation.NEXT_STEP) {
            fragment.launchInLifecycle()
        } else if (event === UpdatePinNavigation.RESUME) {
            // Tied to the view lifecycle, so the navigation is cancelled if the view is destroyed
            // first.
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                fragment.dependencies!!.navigate(fragment.flowController!!.operations)
            }
        }
    }
}
