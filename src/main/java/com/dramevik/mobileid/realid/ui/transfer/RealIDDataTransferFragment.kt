/*
 * Hosts the RealID data transfer screen. It builds a RealIDDataTransferViewModel that receives the
 * activity-scoped RealIDCredentialViewModel, binds the transfer layout to a
 * TransferProgressViewModel, and opens an error screen on each error event. It also registers a
 * TransferListener built from this fragment. The coroutine classes in this package read its
 * internal log and sharedViewModel.
 */
package com.dramevik.mobileid.realid.ui.transfer

import app.analytics3.NamedTarget
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.dramevik.android.commons.log.Logger
import com.dramevik.mid.error.activity.ErrorInfoActivity
import com.dramevik.mobileid.common.ui.databinding.FragmentTransferDataBinding
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.ui.RealIDCredentialViewModel
import app.log3.LoggerFactory
import navigation.bindEvents
import org.koin.androidx.viewmodel.ext.android.sharedViewModel as activityViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import transfer.TransferProgressViewModel

class RealIDDataTransferFragment : Fragment(), NamedTarget {

    override val name = "RealID Data Transfer Fragment"

    internal val log: Logger by LoggerFactory.DEFAULT.provider()

    /**
     * Despite its name this is scoped to the fragment, not the activity; the layout and
     * TransferProgressCoroutine use this same instance, so progress updates reach the bound view.
     */
    internal val sharedViewModel: TransferProgressViewModel by viewModel()

    /**
     * Assigned in onCreateView; onViewCreated reads it, so it relies on onCreateView running
     * first.
     */
    private lateinit var vm: RealIDDataTransferViewModel
    /**
     * Koin's sharedViewModel, renamed here, returns the host activity's instance, shared with its
     * other fragments.
     */
    private val transferViewModel: RealIDCredentialViewModel by activityViewModel()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Built through Koin with transferViewModel as a parameter; vm is reassigned on every view
        // creation.
        vm = getViewModel<RealIDDataTransferViewModel> {
            parametersOf(transferViewModel)
        }
        vm.bindEvents(this)

        return DataBindingUtil.inflate<FragmentTransferDataBinding>(
            inflater,
            R.layout.fragment_transfer_data,
            container,
            false
        ).also {
            it.viewModel = sharedViewModel
            // Uses the view lifecycle so bound LiveData stops updating once the view is destroyed.
            it.lifecycleOwner = viewLifecycleOwner
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observer is tied to the view lifecycle; the activity null check skips the error
        // screen when the fragment is detached.
        vm.errorEvent.observe(viewLifecycleOwner) {
            activity?.also { activity ->
                ErrorInfoActivity.start(
                    activity,
                    0,
                    getString(R.string.mid_wl_real_id_error_data_transfer_title),
                    getString(R.string.mid_wl_real_id_error_data_transfer_message)
                )
            }
        }

        // Runs on each view creation, so a recreated view registers another listener.
        vm.registerListener(TransferListener(this))
    }
}
