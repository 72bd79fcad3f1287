/*
 * Shows a data-bound loader layout backed by DocumentsLoaderViewModel and, whenever the fragment
 * starts, calls navigateToScreenBasedOnCredentialsSize on that view model. The same view model
 * instance is bound to the fragment through EventBinder, given to the layout, and used in onStart.
 */
package com.dramevik.mobileid.ui.main.credentials.selectcredentials

import app.analytics3.NamedTarget
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.dortavan.eid.R
import com.dortavan.eid.databinding.AbstractLoaderBinding
import app.documents.listeners.DocumentsLoaderViewModel
import navigation.EventBinder
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class DocumentsLoaderFragment : Fragment(), NamedTarget {

    /**
     * Koin resolves this lazily on first access and keeps it in this fragment's ViewModelStore.
     */
    private val viewModel: DocumentsLoaderViewModel by viewModel()

    override val name: String
        get() = "Documents Loader Fragment"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // This runs on every onCreateView, so a recreated view binds again.
        EventBinder.bind(viewModel, this)
        return DataBindingUtil.inflate<AbstractLoaderBinding>(inflater, R.layout.abstract_loader, container, false).apply {
            // The view lifecycle, not the fragment's, drives the layout's observers, so they stop
            // when the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@DocumentsLoaderFragment.viewModel)
        }.root
    }

    override fun onStart() {
        super.onStart()
        // onStart runs on every return to the foreground, so navigation is attempted each time.
        lifecycleScope.launch {
            viewModel.navigateToScreenBasedOnCredentialsSize()
        }
    }
}
