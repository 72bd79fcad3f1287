/*
 * Displays the documents accepted as proof of social security number in a list. The injected
 * SocialSecurityAcceptedDocuments is handed to a RealIDAcceptedDocumentsViewModel through Koin
 * parameters. onCreate binds events and starts observing documents once per fragment instance.
 * onCreateView inflates a data-binding layout tied to that view model. onViewCreated then gives
 * the layout's recycler view a linear layout and a new adapter, and onDestroyView drops the
 * binding.
 */
package com.dramevik.mobileid.realid.ui.flow.proofofsocialsecuritynumber.accepteddocuments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics3.NamedTarget
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.databinding.FragmentRealIdProofBinding
import com.dramevik.mobileid.realid.ui.component.accepteddocuments.AcceptedDocumentsAdapter
import com.dramevik.mobileid.realid.ui.component.accepteddocuments.RealIDAcceptedDocumentsViewModel
import navigation.EventBinder
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Shows the documents accepted as proof of social security number.
 */
class RealIDSocialSecurityNumberAcceptedDocumentsFragment : Fragment(),
                                                            NamedTarget {
    companion object {
        private const val fragmentName = "RealID Social Security Number Accepted Documents Fragment"
    }

    /**
     * Returns the fixed companion constant, so every instance reports the same name as a
     * NamedTarget.
     */
    override val name: String
        get() = fragmentName

    private val viewModel: SocialSecurityAcceptedDocuments by inject()
    // The injected documents source is passed to the shared view model as a parameter
    private val acceptedDocumentsViewModel: RealIDAcceptedDocumentsViewModel by viewModel(parameters = { parametersOf(viewModel) })
    /**
     * Holds a value only between onCreateView and onDestroyView; requireBinding throws
     * IllegalArgumentException outside that window.
     */
    private var binding: FragmentRealIdProofBinding? = null
    private fun requireBinding(): FragmentRealIdProofBinding {
        return requireNotNull(binding)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binding and observing happen once per fragment, with this fragment as the owner of both.
        EventBinder.bind(acceptedDocumentsViewModel, this)
        acceptedDocumentsViewModel.observeDocuments(this)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater,
                                          R.layout.fragment_real_id_proof,
                                          container,
                                          false)
        binding!!.model = acceptedDocumentsViewModel
        // Uses the view's lifecycle rather than the fragment's, so bound observers stop when the
        // view is destroyed even though the fragment may survive.
        binding!!.lifecycleOwner = viewLifecycleOwner
        return requireBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the destroyed view hierarchy while the fragment instance may live on.
        binding = null
    }

    override fun onViewCreated(view: View,
                               savedInstanceState: Bundle?) {
        super.onViewCreated(view,
                            savedInstanceState)
        val binding = requireBinding()
        val recyclerView = binding.documentList
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        // A fresh adapter is created each time the view is recreated, matching the new recycler
        // view.
        val adapter = AcceptedDocumentsAdapter()
        recyclerView.adapter = adapter
    }
}
