/*
 * Starts unenrollment and reacts to the choice returned from an error dialog. The view model runs
 * the unenroll call, and EventBinder links its events to this fragment and the activity. A dialog
 * result arrives under the saved-state key "unenrollErrorDialog". Close runs unenroll again, and
 * NoAction resets the attempt count and shows the error screen.
 */
package com.dramevik.mobileid.enrollment.ui.unenroll

import app.analytics3.NamedTarget
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.dramevik.mobileid.R
import com.dramevik.mobileid.ui.errors.ErrorDialogVariant
import navigation.NavigationCommand
import navigation.EventBinder
import org.koin.androidx.viewmodel.ext.android.viewModel

class UnenrollProgressFragment : Fragment(R.layout.fragment_unenroll_progress), NamedTarget {

    private val viewModel: UnenrollProgressViewModel by viewModel()

    override val name: String = "Unenroll Progress Fragment"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null bundle means first creation, so a restored fragment does not start a second
        // unenroll.
        if (savedInstanceState == null) {
            viewModel.unenroll()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBinder.bind(viewModel, this)
        EventBinder.bindActivity(this, requireActivity())

        val savedStateHandle = EventBinder.savedStateHandle(this)
        // If there is no saved-state handle, dialog results are never observed.
        savedStateHandle?.getLiveData<ErrorDialogVariant>("unenrollErrorDialog")?.observe(viewLifecycleOwner) { dialogSelection ->
            if (dialogSelection != null) {
                // Clearing the key consumes the choice so a recreated view does not replay it; the
                // null this emits falls through to the else branch.
                savedStateHandle.set<ErrorDialogVariant>("unenrollErrorDialog", null)
            }
            when (dialogSelection) {
                ErrorDialogVariant.Close -> {
                    viewModel.unenroll()
                }

                ErrorDialogVariant.NoAction -> {
                    viewModel.errorHandler.resetAttemptCount()
                    viewModel.sendEvent(NavigationCommand.ShowErrorEvent)
                }

                else -> Unit
            }
        }
    }
}
