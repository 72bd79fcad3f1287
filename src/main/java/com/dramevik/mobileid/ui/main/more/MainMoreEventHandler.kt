/*
 * Turns events from the More screen's view model into actions on the owning fragment: a feedback
 * dialog, a welcome-screen navigation, or a PIN change flow. The handler holds only the fragment
 * and reads its lazy dependencies, activity and launcher when an event arrives, so events must be
 * delivered while the fragment is attached. A PIN change result either opens an error activity or
 * follows a fixed navigation action.
 */
package com.dramevik.mobileid.ui.main.more

import navigation.NavigationCommand
import navigation.NavigationRoutes.handleNavigation
import app.common.WelcomeNavigator as SignOutHandler
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import app.email2.FeedbackDialog
import com.dramevik.mid.unlock.pinface.PinFaceErrorActivity
import com.dramevik.mobileid.ui.pinupdate.PinUpdateState
import kotlinx.coroutines.launch
import app.pin.error.PinValidationResult

/**
 * Implements Function1 so an instance can be passed directly wherever a callback taking a
 * MainMoreEvent is expected.
 */
class MainMoreEventHandler(private val fragment: MainMoreFragment) : Function1<MainMoreViewModel.MainMoreEvent, Unit> {

    override fun invoke(event: MainMoreViewModel.MainMoreEvent) {
        when (event) {
            is MainMoreViewModel.MainMoreEvent.ShowDialog -> {
                FeedbackDialog(
                    context = fragment.requireContext(),
                    configProvider = fragment.configLazy.value,
                    emailProvider = fragment.serviceLazy.value
                ).create().show()
            }
            is MainMoreViewModel.MainMoreEvent.LogOut -> {
                // Every logout leaves for the welcome (launcher) screen on a cleared task.
                SignOutHandler(fragment.requireContext()).navigate(SignOutHandler.Destination.WELCOME)
            }
            is MainMoreViewModel.MainMoreEvent.ChangePin -> {
                // Runs in the view lifecycle scope, so a pending PIN update is cancelled if the
                // fragment's view is destroyed first.
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    val result = fragment.pinUpdateLazy.value.updatePinNavigation()
                    // Error and locked results both open the PIN/face error activity, each with
                    // its own validation result. Any other state is ignored.
                    when (result) {
                        is PinUpdateState.ErrorState -> {
                            val intent = PinFaceErrorActivity.createIntent(
                                fragment.requireActivity(),
                                PinValidationResult.Error(result.errorType)
                            )
                            fragment.launcher.launch(intent, null)
                        }
                        is PinUpdateState.LockedState -> {
                            val intent = PinFaceErrorActivity.createIntent(
                                fragment.requireActivity(),
                                PinValidationResult.Locked(result.errorType, result.lockout)
                            )
                            fragment.launcher.launch(intent, null)
                        }
                        is PinUpdateState.SucceededState -> {
                            fragment.handleNavigation(
                                NavigationCommand.ToDirection(ActionOnlyNavDirections(2131297705))
                            )
                        }
                        else -> {}
                    }
                }
            }
        }
    }
}
