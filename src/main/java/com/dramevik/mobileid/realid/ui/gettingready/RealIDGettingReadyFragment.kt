/*
 * Shows the getting-ready screen through a data-bound layout backed by a Koin-supplied view model.
 * When the view is created, it binds the view model's navigation events to this fragment, saves
 * the RESUME application state, then inflates the layout and hands it the view model. On each
 * resume it tells the hosting activity that the screen resumed, so that activity must implement
 * ScreenHost or the cast fails.
 */
package com.dramevik.mobileid.realid.ui.gettingready

import app.analytics3.NamedTarget
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.databinding.GettingReadyFragmentBinding as FragmentRealIdGettingReadyBinding
import host.ScreenHost
import navigation.bindNavigation
import org.koin.androidx.viewmodel.ext.android.viewModel
import state.ApplicationState

/**
 * Fragment for the RealID Getting Ready screen.
 */
class RealIDGettingReadyFragment : Fragment(), NamedTarget {

    private val viewModel: RealIDGettingReadyViewModel by viewModel()

    override val name: String = "RealID Getting Ready Fragment"

    override fun onResume() {
        super.onResume()
        (requireActivity() as ScreenHost).onScreenResumed()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        bindNavigation(viewModel, this)
        // This runs on every view creation, including when the view is rebuilt after the fragment
        // returns from the back stack.
        viewModel.applicationStatus.saveStatus(ApplicationState.RESUME)
        val binding: FragmentRealIdGettingReadyBinding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_real_id_getting_ready, container, false)
        binding.viewModel = viewModel
        // Needed so LiveData bound in the layout updates while the view is active.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }
}
