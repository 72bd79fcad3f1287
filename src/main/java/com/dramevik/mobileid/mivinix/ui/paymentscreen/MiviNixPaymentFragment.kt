/*
 * Shows the payment step: inflates its layout with data binding and gives it an
 * EnrollmentViewModel from Koin, after EventBinder links that view model's events to this
 * fragment. The binding's lifecycle owner is the view, so layout observers stop when the view is
 * destroyed.
 */
package com.dramevik.mobileid.mivinix.ui.paymentscreen

import app.analytics3.NamedTarget
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.dramevik.mobileid.mivinix.R
import com.dramevik.mobileid.mivinix.databinding.MiviNixPaymentBinding
import navigation.EventBinder
import org.koin.androidx.viewmodel.ext.android.viewModel
import navigation2.EnrollmentViewModel

internal class MiviNixPaymentFragment : Fragment(), NamedTarget {

    override val name: String = "Renew ID Payment Fragment"

    private val viewModel by viewModel<EnrollmentViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        EventBinder.bind(viewModel, this)
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        return DataBindingUtil.inflate<MiviNixPaymentBinding>(
            inflater,
            R.layout.fragment_remote_renewal_payment,
            container,
            false,
        ).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@MiviNixPaymentFragment.viewModel
        }.root
    }
}
