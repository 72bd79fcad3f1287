/*
 * Shows the renewal success step: inflates its layout with data binding and hands it a
 * NavigationViewModel from Koin, whose events EventBinder first links to this fragment.
 */
package com.dramevik.mobileid.mivinix.ui.renewedsuccessfully

import app.analytics3.NamedTarget
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.dramevik.mobileid.mivinix.R
import com.dramevik.mobileid.mivinix.databinding.MiviNixRenewedSuccessfullyBinding
import navigation.EventBinder
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.navigation7.NavigationViewModel

internal class MiviNixRenewedSuccessfullyFragment : Fragment(), NamedTarget {

    override val name: String = "Renew ID Renewed Successfully Fragment"

    /**
     * The Koin delegate resolves the view model lazily, so the first read, in onCreateView, is
     * where it is created or reused from the fragment's store.
     */
    private val viewModel by viewModel<NavigationViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        EventBinder.bind(viewModel, this)
        return DataBindingUtil.inflate<MiviNixRenewedSuccessfullyBinding>(
            inflater,
            R.layout.fragment_remote_renewal_renewed_successfully,
            container,
            false,
        ).apply {
            // The view, not the fragment, is the owner here, so observers follow the view's
            // lifecycle.
            lifecycleOwner = viewLifecycleOwner
            // The fragment label is needed because inside apply a bare viewModel names the
            // binding's own property.
            viewModel = this@MiviNixRenewedSuccessfullyFragment.viewModel
        }.root
    }
}
