/*
 * Shows a payment entry screen bound to its own view model obtained from Koin. onCreateView only
 * inflates the binding. Once the view exists, onViewCreated binds navigation routes, starts
 * loading configuration and hands the view model's result to a ResultObserver tied to this
 * fragment.
 */
package com.dramevik.mobileid.mivinix.ui.paymententry

import app.analytics3.NamedTarget
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import com.dramevik.mobileid.mivinix.R
import com.dramevik.mobileid.mivinix.databinding.MiviNixPaymentEntryBinding
import kotlinx.coroutines.launch
import navigation.NavigationRoutes
import org.koin.androidx.viewmodel.ext.android.viewModel
import renewal.MiviNixPaymentEntryViewModel
import renewal.ResultObserver

class MiviNixPaymentEntryFragment : Fragment(), NamedTarget {

    private val viewModel: MiviNixPaymentEntryViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        DataBindingUtil.inflate<MiviNixPaymentEntryBinding>(
            inflater, R.layout.fragment_remote_renewal_payment_entry, container, false
        ).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@MiviNixPaymentEntryFragment.viewModel
        }.root

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        NavigationRoutes.bind(viewModel, this)
        viewModel.run {
            // Runs on every view creation, so configuration is loaded again when the view is
            // rebuilt. The job belongs to the view model's scope, so it is cancelled only when the
            // view model is cleared, not when the view goes.
            viewModelScope.launch {
                loadConfig()
            }
        }
        // Observing with viewLifecycleOwner drops this observer when the view is destroyed, so a
        // rebuilt view does not stack a second one.
        viewModel.getResult().observe(viewLifecycleOwner,
            ResultObserver(this@MiviNixPaymentEntryFragment))
    }

    override val name: String
        get() = "Renew ID Payment Entry Fragment"
}
