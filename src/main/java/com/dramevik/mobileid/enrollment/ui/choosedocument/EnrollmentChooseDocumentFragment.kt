/*
 * Builds a screen with two vertical lists backed by ChooseDocumentViewModel. onCreateView starts
 * observing the view model's navigation, sets the host activity's toolbar title with an
 * accessibility announcement, and inflates a data-bound layout. The view model is handed to that
 * layout. onViewCreated then gives each list its own layout manager and adapter. The binding
 * exists only from onCreateView to onDestroyView, so any code reading it must run in that window.
 */
package com.dramevik.mobileid.enrollment.ui.choosedocument

import app.analytics3.NamedTarget
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import chooseDocument.ChooseDocumentViewModel
import com.google.android.material.textview.MaterialTextView
import app.adapter.BindingAdapter as BindingListAdapter
import com.dramevik.mobileid.ui.setTextWithAnnouncement
import com.dortavan.eid.R
import com.dortavan.eid.databinding.RecyclerListBinding
import navigation.observeNavigation
import org.koin.androidx.viewmodel.ext.android.viewModel

class EnrollmentChooseDocumentFragment : Fragment(), NamedTarget {

    override val name: String = SCREEN_NAME

    private var binding: RecyclerListBinding? = null
    private val viewModel by viewModel<ChooseDocumentViewModel>()

    /**
     * requireNotNull throws IllegalArgumentException if this is read before onCreateView or after
     * onDestroyView, when binding is null.
     */
    private val requiredBinding: RecyclerListBinding
        get() = requireNotNull(binding)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        observeNavigation(viewModel, this)

        // The title view lives in the host activity's layout. If the fragment has no activity or
        // the view is missing, the safe calls skip the title update.
        val toolbarTitle = activity?.findViewById<MaterialTextView>(R.id.toolbar_title)
        toolbarTitle?.setTextWithAnnouncement(getString(R.string.isoEngine_1147_CommunityAccess_004_Fragment_AddYourID))

        binding = RecyclerListBinding.inflate(inflater, container, false)
            .also {
                // Lets LiveData in the layout follow this fragment's view lifecycle.
                it.lifecycleOwner = viewLifecycleOwner
                it.viewModel = viewModel
            }
        return requiredBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding drops references to the destroyed views while the fragment instance
        // may stay alive, for example on the back stack.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requiredBinding.listOne.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // Each list gets a separate adapter that inflates R.layout.add_item_layout for every
            // row. No items are submitted to either adapter here.
            adapter = BindingListAdapter<Any>(R.layout.add_item_layout)
        }
        requiredBinding.listTwo.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = BindingListAdapter<Any>(R.layout.add_item_layout)
        }
    }

    companion object {
        private const val SCREEN_NAME = "Enrollment Choose Document Fragment"
    }
}
