/*
 * Shows migration progress through a Koin-provided view model and acts on ErrorDialogVariant
 * results found in a saved state handle. onCreateView wires events and inflates the binding.
 * onViewCreated then observes the result key for the view's lifetime and turns each choice into a
 * view-model action: go back, navigate to a fixed destination, or rewind the state to INIT.
 */
package com.dramevik.mobileid.ui.dalviria.inprogress

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.ActionOnlyNavDirections
import app.analytics3.NamedTarget
import com.dramevik.mobileid.ui.errors.ErrorDialogVariant
import com.dortavan.eid.databinding.AbstractMigrationInProgressFragmentBinding
import lg.DalviRiaInProgressViewModel
import lg.MigrationState as ProgressState
import navigation.EventBinder
import navigation.NavigationCommand
import org.koin.androidx.viewmodel.ext.android.viewModel

class DalviRiaInProgressFragment : Fragment(), NamedTarget {

    override val name: String = "Non Wallet Migration Progress Fragment"

    private val viewModel: DalviRiaInProgressViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        EventBinder.bindEvents(viewModel, this)
        return AbstractMigrationInProgressFragmentBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            // The label is needed because, inside apply, a bare viewModel refers to the binding's
            // own property and would assign it to itself.
            viewModel = this@DalviRiaInProgressFragment.viewModel
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When no saved state handle is returned, nothing is observed and dialog results are
        // ignored.
        EventBinder.savedStateHandle(this)?.getLiveData<ErrorDialogVariant>(ERROR_DIALOG_RESULT_KEY)?.observe(viewLifecycleOwner) { action ->
            when (action) {
                ErrorDialogVariant.Close -> {
                    // The attempt count is reset before leaving, so the counter does not carry
                    // over past this screen.
                    viewModel.errorCounter.resetAttemptCount()
                    viewModel.sendEvent(NavigationCommand.NavigateBack)
                }
                ErrorDialogVariant.NoAction -> {
                    viewModel.navigate(ActionOnlyNavDirections(2131297738))
                }
                ErrorDialogVariant.Retry -> {
                    // Retry does not navigate; it only sets the state back to INIT on the
                    // observer's main thread.
                    viewModel.state.value = ProgressState.INIT
                }
                else -> {}
            }
        }
    }

    companion object {
        /**
         * Results are read only under this exact string, so whatever stores the dialog result must
         * use the same key.
         */
        const val ERROR_DIALOG_RESULT_KEY = "dalviRiaInProcessErrorDialogResult"
    }
}
