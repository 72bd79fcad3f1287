/*
 * Shows the view model's list of requirements and reloads it each time the fragment resumes, then
 * tells the host activity it has resumed. onCreateView links the view model to the fragment
 * through EventBinder and inflates the data-bound layout. onViewCreated sets up the list with a
 * BindingAdapter, and on each change of the observed requirements it links every current item to
 * the fragment. The binding exists only from onCreateView until onDestroyView.
 */
package com.dramevik.mobileid.realid.ui.requirements

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager

import app.adapter.BindingAdapter
import app.analytics3.NamedTarget
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.databinding.FragmentRealIdRequirementsBinding
import navigation.EventBinder
import host.FragmentResumeListener
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class RealIDRequirementsFragment : Fragment(), NamedTarget {
    private val viewModel: RealIDRequirementsViewModel by viewModel()
    private var binding: FragmentRealIdRequirementsBinding? = null
    override val name: String = "RealID Requirements Fragment"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        EventBinder.bind(viewModel, this@RealIDRequirementsFragment)
        return DataBindingUtil.inflate<FragmentRealIdRequirementsBinding>(
            inflater,
            R.layout.fragment_real_id_requirements, container, false)
            .apply {
                viewModel = this@RealIDRequirementsFragment.viewModel
                // Uses the view's lifecycle, not the fragment's, so bound LiveData stops updating
                // the layout once the view is destroyed.
                lifecycleOwner = viewLifecycleOwner
            }
            .also { binding = it }
            .root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference keeps the fragment from holding a destroyed view tree, and any
        // later getBinding call throws.
        this.binding = null
    }

    override fun onResume() {
        super.onResume()

        // This runs on every resume, including returns from other screens. The cast on the next
        // call throws ClassCastException if the host activity does not implement
        // FragmentResumeListener.
        viewModel.loadRequirements()

        (requireActivity() as FragmentResumeListener).onFragmentResumed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(getBinding()) {
            requirementsList.apply {
                layoutManager = LinearLayoutManager(context)
                val requirementAdapter = BindingAdapter<Requirement>(R.layout.requirements_item)
                adapter = requirementAdapter
            }
        }

        // Every change of the requirements re-binds each current item to this fragment
        viewModel.requirements.observe(viewLifecycleOwner) {
            // The items come from mutableRequirements, not from the observed value. When that
            // value is null, nothing is bound.
            viewModel.mutableRequirements.value?.forEach { EventBinder.bind(it, this@RealIDRequirementsFragment) }
        }
    }

    private fun getBinding(): FragmentRealIdRequirementsBinding {
        // requireNotNull throws IllegalArgumentException if this is called before onCreateView or
        // after onDestroyView.
        return requireNotNull(binding)
    }
}
