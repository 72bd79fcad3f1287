/*
 * Shows transfer progress for an ISO session and starts the transfer once the view exists. The
 * activity-shared session view model parameterises the shared transfer view model, which receives
 * this fragment's progress view model to report into the bound layout.
 */
package com.dramevik.mobileid.shareid.iso.ui.transfer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import navigation.bind
import com.dramevik.mobileid.common.ui.R
import com.dramevik.mobileid.common.ui.databinding.FragmentTransferDataBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import transfer.TransferProgressViewModel
import app.analytics3.NamedTarget
import iso.ui.IsoSessionViewModel
import app.transfer.IsoTransferViewModel as TransferViewModel

class IsoTransferFragment : Fragment(), NamedTarget {
    private val viewModel by sharedViewModel<IsoSessionViewModel>()

    // Created with the shared session view model as its parameter
    private val transferViewModel by sharedViewModel<TransferViewModel> {
        parametersOf(viewModel)
    }
    /**
     * Scoped to this fragment, unlike the two above, so progress state is recreated with each new
     * fragment instance.
     */
    private val stateViewModel by viewModel<TransferProgressViewModel>()

    override val name: String = "ISO Transfer Fragment"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        viewModel.bind(this)
        return DataBindingUtil.inflate<FragmentTransferDataBinding>(
            inflater,
            R.layout.fragment_transfer_data,
            container,
            false,
        ).apply {
            viewModel = stateViewModel
            // Lets the layout's data bindings observe LiveData only while the view is alive.
            lifecycleOwner = viewLifecycleOwner
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs from onViewCreated, so the binding already holds stateViewModel; it runs again
        // whenever the view is recreated.
        transferViewModel.startTransfer(transferViewModel = stateViewModel)
    }
}
