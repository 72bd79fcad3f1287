/*
 * Shows the success screen of the ISO sharing flow. When the view is created, it reads the
 * navigation arguments and builds a screen model from them plus the privacy context type held by
 * the activity-scoped view model. It then attaches that model's events to this fragment and binds
 * the model into an inflated data-binding layout.
 */
package com.dramevik.mobileid.shareid.iso.ui.success

import app.analytics3.NamedTarget
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.dramevik.mobileid.shareid.ui.ShareIdViewModel
import com.dortavan.eid.R
import com.dortavan.eid.databinding.TextButtonBinding2 as TextButtonBinding
import app.consent.IsoSuccessViewModel
import navigation.bind as bindFragmentEvents
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class IsoSuccessFragment : Fragment(), NamedTarget {

    // Shared with the hosting activity
    private val viewModel: ShareIdViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val args by navArgs<IsoSuccessFragmentArgs>()
        // Koin supplies these values by position, so their order must match the order the model's
        // definition reads them.
        val model: IsoSuccessViewModel by viewModel {
            parametersOf(
                viewModel.privacyContextType,
                args.documentType,
                args.jurisdictionId
            )
        }

        model.bindFragmentEvents(this)

        val binding = DataBindingUtil.inflate<TextButtonBinding>(inflater, R.layout.fragment_iso_success, container, false)
        binding.apply {
            // This uses the view's lifecycle, not the fragment's, so any LiveData in the layout
            // observes only while the view exists.
            lifecycleOwner = viewLifecycleOwner
            this.model = model
        }
        return binding.root
    }

    override val name: String = "ISO Success Fragment"
}
