/*
 * Inflates the button-and-text layout and gives it the Koin-provided view model as its
 * data-binding model. EventBinder is wired to that view model and this fragment first, and then
 * the root view is returned.
 */
package com.dramevik.mobileid.ui.dalviria.initializeprocess

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.analytics3.NamedTarget
import app.migration.zalbetro.DalviRiaInitializeProcessViewModel
import com.dortavan.eid.databinding.ButtonTextBinding2 as ButtonText2FragmentBinding
import navigation.EventBinder
import org.koin.androidx.viewmodel.ext.android.viewModel

class DalviRiaInitializeProcessFragment : Fragment(), NamedTarget {

    override val name: String = "Non Wallet Migration Initialize Process Fragment"

    private val viewModel: DalviRiaInitializeProcessViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        EventBinder.bindEvents(viewModel, this)
        return ButtonText2FragmentBinding.inflate(inflater, container, false).apply {
            // Using the view's lifecycle, not the fragment's, lets bound LiveData update only
            // while this view exists.
            lifecycleOwner = viewLifecycleOwner
            model = viewModel
        }.root
    }
}
