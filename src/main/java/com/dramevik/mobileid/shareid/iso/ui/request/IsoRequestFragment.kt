package com.dramevik.mobileid.shareid.iso.ui.request

import analytics.registerAsAnalyticsActivityEventsListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.attributes.AttributesResponseViewModel
import com.dramevik.mobileid.shareid.ui.ShareIdViewModel
import com.dortavan.eid.R
import com.dortavan.eid.databinding.RequestListBinding
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.sharedViewModel as activityViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import app.transfer.IsoTransferViewModel
import app.analytics3.NamedTarget
import iso.ui.IsoSessionViewModel
import navigation.EventBinder

/**
 * Shows an incoming ISO request and moves to the response screens as its state changes.
 */
class IsoRequestFragment : Fragment(), NamedTarget {
    internal val sharedViewModel: ShareIdViewModel by activityViewModel()
    internal val isoViewModelDelegate: Lazy<IsoSessionViewModel> = activityViewModel()
    internal val isoViewModel: IsoSessionViewModel by isoViewModelDelegate
    lateinit var viewModel: IsoRequestViewModel
    lateinit var requestViewModel: AttributesResponseViewModel
    internal var binding: RequestListBinding? = null
    /**
     * Activity-scoped and built from the shared session view model, so every fragment of the
     * activity gets the same instance.
     */
    internal val secondaryViewModelDelegate: Lazy<IsoTransferViewModel> = activityViewModel {
        parametersOf(isoViewModel)
    }

    override val name: String = "ISO Request Fragment"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val navArgs = navArgs<IsoRequestFragmentArgs>()
        val args: IsoRequestFragmentArgs by navArgs
        requireActivity().title = resources.getString(R.string.dramevik_shareid_new_request)
        // The session is taken now, while the arguments are read when the view model is created
        val session = isoViewModel.firstEvent
        // Fragment-scoped, so it is recreated with the fragment, unlike the activity-scoped
        // session and share models.
        viewModel = getViewModel<IsoRequestViewModel> {
            parametersOf(session, sharedViewModel.privacyContextType, args.documentType, args.jurisdictionId)
        }
        registerAsAnalyticsActivityEventsListener(isoViewModel, this)
        registerAsAnalyticsActivityEventsListener(viewModel, this)
        // It gets the same share request, document type and jurisdiction as the request view
        // model, so both describe one request.
        requestViewModel = getViewModel<AttributesResponseViewModel>(parameters = BuildCacheKey(this, navArgs))
        registerAsAnalyticsActivityEventsListener(requestViewModel, this)
        val binding = DataBindingUtil.inflate<RequestListBinding>(inflater, R.layout.fragment_iso_request, container, false)
        // Without a lifecycle owner, observable values bound in the layout would not refresh the
        // views.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setRequestDetails(viewModel)
        binding.setRequestModel(requestViewModel)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view hierarchy be freed while the fragment itself stays
        // alive, for example on the back stack.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view models' navigation (the transfer screen once answered, the intent-to-retain
        // disclaimer while the attributes load) is carried out here.
        EventBinder.bind(viewModel, this)
        EventBinder.bind(requestViewModel, this)

        // Once the request waits for the person's consent, its attributes are listed.
        viewModel.acceptFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle).onEach(OnViewCreatedAction(this)).launchIn(viewLifecycleOwner.lifecycleScope)

        // The answer's transfer handler is handed to the activity's transfer view model, which
        // sends it to the reader.
        viewModel.consentFlow.filterNotNull().flowWithLifecycle(viewLifecycleOwner.lifecycle).onEach(CollectTransferCoroutine(this)).launchIn(viewLifecycleOwner.lifecycleScope)

        // Collection pauses below STARTED and restarts on return, so the session is never ended
        // while the fragment is stopped.
        viewModel.timeoutFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle).onEach(DismissDialogCoroutine(this)).launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
