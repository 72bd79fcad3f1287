/*
 * Runs the data-transfer step of ID renewal. The fragment binds MiviNixDataTransferViewModel to
 * its layout and starts the model's sendApplication once. It opens ErrorInfoActivity with a fixed
 * data-transfer error title and message whenever renewalResult emits. The send runs in the model's
 * coroutine scope, and the observer is tied to the view, so each new view registers it again.
 */
package com.dramevik.mobileid.mivinix.ui.transfer

import app.analytics3.NamedTarget
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import com.dramevik.mid.error.activity.ErrorInfoActivity
import com.dramevik.mobileid.mivinix.R
import com.dramevik.mobileid.mivinix.databinding.FragmentMiviNixDataTransferBinding
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import mivinix.ui.MiviNixDataTransferViewModel
import navigation.bind

class MiviNixDataTransferFragment : Fragment(), NamedTarget {


    private val viewModel: MiviNixDataTransferViewModel by viewModel()
    /**
     * Lives on the fragment instance, not the view, so it stays true when only the view is
     * rebuilt, for example on return from the back stack. When the fragment is restored from saved
     * state the field starts false again, and the savedInstanceState check prevents a resend in
     * that case.
     */
    private var sendStarted = false
    override val name: String = "Renew ID Data Transfer Fragment"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // As on the other screens, bind runs before inflation.
        viewModel.bind(this)
        return DataBindingUtil.inflate<FragmentMiviNixDataTransferBinding>(
            inflater,
            R.layout.fragment_remote_renewal_data_transfer,
            container,
            false
        )
            .also { binding ->
                binding.apply {
                    viewModel = this@MiviNixDataTransferFragment.viewModel
                    lifecycleOwner = viewLifecycleOwner
                }
            }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is removed when the view is destroyed, so it never reaches a destroyed
        // view.
        viewModel.renewalResult.observe(viewLifecycleOwner) { result ->
            val activityForm = activity ?: return@observe
            // The emitted result is not read. Every emission opens the same error screen, and the
            // title and message come from string resources.
            ErrorInfoActivity.start(
                activityForm,
                0,
                getString(R.string.mid_wl_remote_renewal_error_data_transfer_title),
                getString(R.string.mid_wl_remote_renewal_error_data_transfer_message)
            )
        }
        // Runs in the view model's scope, so the send outlives view recreation, and it is
        // launched only on the first creation of the view.
        if (savedInstanceState == null && !sendStarted) {
            // The flag is set before the launch, so a later onViewCreated on the same instance
            // skips the send.
            sendStarted = true
            viewModel.viewModelScope.launch { viewModel.sendApplication() }
        }
    }
}
