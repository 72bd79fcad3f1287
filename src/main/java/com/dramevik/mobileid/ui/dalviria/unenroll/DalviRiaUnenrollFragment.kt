/*
 * Shows the unenroll layout with a Koin-provided view model, and once the view exists hands that
 * view model, the fragment and its host activity to EventBinder.
 */
package com.dramevik.mobileid.ui.dalviria.unenroll

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.analytics3.NamedTarget
import navigation.EventBinder
import com.dramevik.mobileid.R
import app.zalbetro.unenroll.DalviRiaUnenrollViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class DalviRiaUnenrollFragment : Fragment(R.layout.fragment_non_wallet_migration_unenroll), NamedTarget {
    override val name = "Non Wallet Migration Unenroll Fragment"

    /**
     * Koin's viewModel delegate creates this lazily on first access, scoped to this fragment.
     */
    private val viewModel: DalviRiaUnenrollViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hook the view model's events up to this fragment and its activity
        EventBinder.bind(viewModel, this)
        // requireActivity throws if the fragment is detached, but here the fragment is always
        // attached.
        EventBinder.bindActivity(this, requireActivity())
    }
}
