/*
 * Inflates a data-bound button-and-text layout and wires it to the Koin-injected view model, which
 * is also bound to the fragment itself.
 */
package com.dramevik.mobileid.ui.dalviria.finished

import app.analytics3.NamedTarget
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dortavan.eid.databinding.ButtonTextBinding
import dalviria.finished.DalviRiaFinishedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import navigation.bind

class DalviRiaFinishedFragment : Fragment(), NamedTarget {

    override val name: String = "Non Wallet Migration Finished Fragment"

    private val viewModel: DalviRiaFinishedViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        bind(viewModel, this)
        // attachToParent is false because the fragment manager adds the returned root to the
        // container.
        return ButtonTextBinding.inflate(inflater, container, false).apply {
            // Ties LiveData observation in the layout to the view's lifecycle, so updates stop
            // when the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            setViewModel(viewModel)
        }.root
    }
}
