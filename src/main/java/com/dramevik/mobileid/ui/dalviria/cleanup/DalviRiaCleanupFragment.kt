/*
 * Shows the shared loading layout for the cleanup step and only links the fragment to its
 * Koin-injected view model once its view exists.
 */
package com.dramevik.mobileid.ui.dalviria.cleanup

import app.analytics3.NamedTarget
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.dortavan.eid.R
import app.zalbetro.migration.DalviRiaCleanupViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import navigation.bind

class DalviRiaCleanupFragment : Fragment(R.layout.fragment_loading_layout), NamedTarget {

    override val name: String = "Non Wallet Migration Cleanup Fragment"

    private val viewModel: DalviRiaCleanupViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding runs after super.onViewCreated, so the view and its view lifecycle are already
        // in place.
        bind(viewModel, this)
    }

}
