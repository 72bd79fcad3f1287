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
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.sharedViewModel as activityViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import app.transfer.IsoTransferViewModel as ReRepository
import app.analytics3.NamedTarget
import iso.ui.IsoSessionViewModel

/**
 * Shows an incoming ISO request and moves to the response screens as its state changes.
 */
class IsoRequestFragment : Fragment(), NamedTarget {
    internal val sharedViewModel: ShareIdViewModel by activityViewModel()
    internal val isoViewModel: IsoSessionViewModel by activityViewModel()
    lateinit var viewModel: IsoRequestViewModel
    lateinit var requestViewModel: AttributesResponseViewModel
    internal var binding: RequestListBinding? = null
    /**
     * Activity-scoped and built from the shared session view model, so every fragment of the
     * activity gets the same instance.
     */
    private val secondaryViewModel: ReRepository by activityViewModel {
        parametersOf(isoViewModel)
    }

    override val name: String = "ISO Request Fragment"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val args: IsoRequestFragmentArgs by navArgs()
        requireActivity().title = resources.getString(R.string.dramevik_shareid_new_request)
        // The session is taken now, while the arguments are read when the view model is created
        val session = isoViewModel.session()
        // Fragment-scoped, so it is recreated with the fragment, unlike the activity-scoped
        // session and share models.
        viewModel = getViewModel<IsoRequestViewModel> {
            parametersOf(session, sharedViewModel.shareRequest, args.documentType, args.jurisdictionId)
        }
        registerAsAnalyticsActivityEventsListener(isoViewModel, this)
        registerAsAnalyticsActivityEventsListener(viewModel, this)
        // It gets the same share request, document type and jurisdiction as the request view
        // model, so both describe one request.
        requestViewModel = getViewModel<AttributesResponseViewModel> {
            parametersOf(sharedViewModel.shareRequest, args.documentType, args.jurisdictionId)
        }
        registerAsAnalyticsActivityEventsListener(requestViewModel, this)
        val binding = DataBindingUtil.inflate<RequestListBinding>(inflater, R.layout.request_list, container, false)
        // Without a lifecycle owner, observable values bound in the layout would not refresh the
        // views.
        binding.lifecycleOwner = this
        binding.requestViewModel = viewModel
        binding.attributesViewModel = requestViewModel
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

        viewModel.navigationEvents.flowWithLifecycle(lifecycle).onEach { navDestination ->
            when (navDestination) {
                is NavigationDestination.ResponseList -> findNavController().navigate(R.id.action_navigation_iso_requests_to_navigation_responses_list, ResponsesListFragmentArgs.Builder(navDestination.dataRequestId).build().toBundle())
            }
        }.launchIn(lifecycleScope)

        // Every emitted request data is passed on so the attributes view model recomputes the
        // attributes it shows from the latest request.
        viewModel.requestData.flowWithLifecycle(lifecycle).onEach {
            requestViewModel.updateRequestDataAndComputeAttributes(it)
        }.launchIn(lifecycleScope)

        // Collection pauses below STARTED and restarts on return, so a navigation is never
        // attempted while the fragment is stopped.
        viewModel.reRequestState.flowWithLifecycle(lifecycle).onEach {
            when (it) {
                is ReRequestState.PairingRequestDisconnected -> {
                    // A disconnected pairing leaves nothing to answer, so the screen is popped
                    // instead of moving forward.
                    findNavController().popBackStack()
                }
                is ReRequestState.ReConnected -> {
                    findNavController().navigate(R.id.action_navigation_iso_requests_to_navigation_responses)
                }
                else -> { Unit }
            }
        }.launchIn(lifecycleScope)
    }
}
