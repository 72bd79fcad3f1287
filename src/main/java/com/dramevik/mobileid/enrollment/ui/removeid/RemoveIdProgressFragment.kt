/*
 * Shows progress while an ID is removed. It builds a RemoveIdProgressController from the
 * credential id in the navigation arguments and from views looked up in the host activity. Once
 * the view exists it calls removeId, and error dialog results that arrive through the saved state
 * handle go back to the same controller.
 */
package com.dramevik.mobileid.enrollment.ui.removeid

import app.analytics3.NamedTarget
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import navigation.bind
import navigation.EventBinder.bindActivity
import navigation.EventBinder.savedStateHandle
import com.dramevik.mobileid.R
import com.dramevik.mobileid.ui.errors.ErrorDialogVariant
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import app.ui.main.CredentialSnackBarController as ProgressViews
import app.removeid.ui.RemoveIdProgressController

class RemoveIdProgressFragment :
    Fragment(R.layout.idm_fragment_enrollment_progress),
    NamedTarget {
    
    override val name = "Remove ID Progress Fragment"

    private val navArgs: RemoveIdProgressFragmentArgs by navArgs()
    /**
     * Injection is lazy, so both findViewById calls run on first access and need the fragment
     * attached to an activity whose layout contains these ids.
     */
    private val views: ProgressViews by inject {
        parametersOf(requireActivity().findViewById<View>(R.id.enrollment_flow_root_view),
            requireActivity().findViewById<View>(R.id.enrollment_page_indicators))
    }
    
    /**
     * The first access here also resolves navArgs and views, so it must happen after the arguments
     * and the activity are available, as it does in onViewCreated.
     */
    private val presenter: RemoveIdProgressController by inject { parametersOf(navArgs.credentialId, views) }

    internal fun presenterOf(): RemoveIdProgressController = presenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bind(presenter, this)
        bindActivity(this, requireActivity())
        lifecycleScope.launch {
            presenter.removeId()
        }

        // The error dialog reports its result through the saved state handle
        savedStateHandle(this)?.run {
            getLiveData<ErrorDialogVariant>("removeIdErrorDialog").observe(viewLifecycleOwner) { errorDialog ->
                lifecycleScope.launch {
                    presenter.onErrorDialogResult(errorDialog)
                }
            }
        }

    }
}
