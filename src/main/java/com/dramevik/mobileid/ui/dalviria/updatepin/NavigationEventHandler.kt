/*
 * Maps each UpdatePinEvent to a fragment action. CONTINUE navigates with the
 * action_update_pin_continue directions, NEXT_STEP calls launchInLifecycle, and RESUME resumes the
 * factory in the view lifecycle scope. Any other event is ignored.
 */
package com.dramevik.mobileid.ui.dalviria.updatepin

import navigation.EventBinder
import navigation.NavigationCommand
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import com.dramevik.mobileid.R
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import dalviria.updatepin.UpdatePinEvent

internal class NavigationEventHandler(
    private val fragment: DalviRiaUpdatePinFragment
) : (UpdatePinEvent) -> Unit {
    override fun invoke(event: UpdatePinEvent) {
        if (event === UpdatePinEvent.CONTINUE) {
            EventBinder.navigate(
                fragment,
                NavigationCommand.NavigateEvent(
                    ActionOnlyNavDirections(R.id.action_update_pin_continue)
                )
            )
        } else if (event === UpdatePinEvent.NEXT_STEP) {
            fragment.launchInLifecycle()
        } else if (event === UpdatePinEvent.RESUME) {
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                // The raw continuation and the operations go to factory.resume. The coroutine
                // waits until the factory resumes it, unless resume returns a value directly.
                suspendCoroutineUninterceptedOrReturn<Any?> {
                    fragment.factory.resume(fragment.flowController.getOperations(), it)
                }
            }
        }
    }
}
