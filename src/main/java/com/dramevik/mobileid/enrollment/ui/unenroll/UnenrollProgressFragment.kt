package com.dramevik.mobileid.enrollment.ui.unenroll

import app.analytics3.NamedTarget
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.dramevik.mobileid.R
import com.dramevik.mobileid.ui.errors.ErrorDialogVariant
import navigation.NavigationCommand
import navigation.bindActivity
import navigation.bindViewModel
import navigation.savedStateOf
import org.koin.androidx.viewmodel.ext.android.viewModel

class UnenrollProgressFragment : Fragment(R.layout.fragment_unenroll_progress), NamedTarget {

    private val viewModel: UnenrollProgressViewModel by viewModel()

    /**
     * Fixed label this screen reports through NamedTarget.
     */
    override val name: String = "Unenroll Progress Fragment"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViewModel(viewModel, this)
        bindActivity(requireActivity())

        viewModel.unenrollJob

        // Listens for the button chosen in the error dialog, passed back under the
        // "unenrollErrorDialog" key in saved state; observing with viewLifecycleOwner stops
        // delivery once this view is destroyed.
        savedStateOf()?.getLiveData<ErrorDialogVariant>("unenrollErrorDialog")?.observe(viewLifecycleOwner) { dialogSelection ->
            when (dialogSelection) {
                ErrorDialogVariant.Close -> {
                    viewModel.unenrollJob
                }

                ErrorDialogVariant.NoAction -> {
                    // Reset the attempt count to zero before leaving for the error screen, so the
                    // next unenroll starts counting from zero.
                    viewModel.attemptCounter.count = 0
                    viewModel.navigateTo(NavigationCommand.ShowErrorEvent)
                }

                else -> Unit
            }
        }
    }
}
