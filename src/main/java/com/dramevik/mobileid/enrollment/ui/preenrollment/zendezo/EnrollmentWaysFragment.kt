/*
 * Shows the ways to enroll for the enrollment flow passed in the navigation arguments. That flow
 * is the parameter for the view model and also sets the activity title. onCreateView registers
 * routes, inflates the data binding and stores it. onViewCreated then uses the stored binding to
 * tag the info button for analytics and set up the list. The binding is held only from
 * onCreateView until onDestroyView.
 */
package com.dramevik.mobileid.enrollment.ui.preenrollment.zendezo

import app.analytics3.NamedTarget
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.textview.MaterialTextView
import com.dramevik.mobileid.ui.setTextWithAnnouncement
import com.dortavan.eid.R
import com.dortavan.eid.databinding.DynamicInfoBinding
import zendezo.EnrollmentWaysAdapter
import zendezo.EnrollmentWaysViewModel
import navigation.NavigationRoutes
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.viewaction.ViewActionBinder

class EnrollmentWaysFragment : Fragment(), NamedTarget {

    companion object {
        private const val TAG = "EnrollmentWays"
    }

    override val name: String = "Enrollemnt Choose Registration Ways Fragment"

    private val navArgs: EnrollmentWaysFragmentArgs by navArgs()

    /**
     * Koin creates the view model lazily with the flow from navArgs, so first access reads the
     * arguments and throws if they are missing.
     */
    private val viewModel: EnrollmentWaysViewModel by viewModel { parametersOf(navArgs.enrollmentFlow) }

    private var binding: DynamicInfoBinding? = null
    /**
     * Resolved on first use with the hosting activity as parameter, so first use must come while
     * the fragment is attached.
     */
    private val analytics: ViewActionBinder by inject { parametersOf(requireActivity()) }

    /**
     * Non-null access to binding. It is valid only between the assignment in onCreateView and the
     * reset in onDestroyView, and throws IllegalArgumentException outside that window.
     */
    private val dynamicInfoBinding
        get() = binding ?: throw IllegalArgumentException("Required value was null.")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This is the first viewModel access here, so the view model and its arguments are created
        // before inflation.
        NavigationRoutes.attach(viewModel.enrollmentController, this)
        NavigationRoutes.attach(viewModel, this)
        (activity?.findViewById(R.id.title_label) as MaterialTextView?)?.also {
            // The title label lives in the activity layout; if there is no activity or no such
            // view, the ?. calls skip the title update.
            it.setTextWithAnnouncement(getString(navArgs.enrollmentFlow.titleResId))
        }

        val binding = DynamicInfoBinding.inflate(inflater, container, false)
        // Lifecycle owner is viewLifecycleOwner, so bound LiveData observers follow the view's
        // lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // Stored so onViewCreated can reach the views through dynamicInfoBinding.
        this.binding = binding
        return dynamicInfoBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the fragment does not keep the destroyed view hierarchy alive.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analytics.bindViewWithText(
            TAG, dynamicInfoBinding.infoButtons, getString(R.string.buttons_whatWillINeedButton)
        )
        val recyclerView = dynamicInfoBinding.recyclerView
        // A fresh adapter is attached each time the view is recreated.
        val adapter = EnrollmentWaysAdapter()
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
    }
}
