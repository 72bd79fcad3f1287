/*
 * Shows the request details of one inbox item through a toolbar binding tied to two view models. A
 * details view model is shared and keyed by the navigation argument's item id, and the request
 * view model is built from that model's notification. The camera permission result either accepts
 * the request or navigates to an error dialog. That dialog's result comes back through the saved
 * state handle under the same tag key that the navigation used.
 */
package com.dramevik.mobileid.ui.inbox.item.details.request

import app.analytics3.NamedTarget
import navigation.NavigationCommand
import navigation.EventBinder
import settings.Settings as FeatureFlagToggleProvider
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.dramevik.mobileid.ui.claims.ClaimsErrorDialog
import com.dramevik.mobileid.ui.inbox.item.details.InboxItemDetailsViewModel
import com.dortavan.eid.R
import com.dortavan.eid.databinding.DetailsToolbarBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.inbox3.InboxItemClickListener
import app.camera.permission.CameraPermission as PermissionHelper
import com.dramevik.mobileid.ui.errors.ErrorDialogVariant

class InboxItemRequestFragment : Fragment(), NamedTarget {

    override val name: String = "Inbox Item Request Fragment"
    private val navArgs by navArgs<InboxItemRequestFragmentArgs>()
    /**
     * Shared with other fragments in the activity, so every fragment asking with the same item id
     * can see the same detailsData.
     */
    private val detailsViewModel by sharedViewModel<InboxItemDetailsViewModel> {
        parametersOf(navArgs.inboxItemId)
    }
    // The request view model is created for the item currently held by the shared details view model.
    private val viewModel by viewModel<InboxItemRequestViewModel> {
        // The lambda runs only on first access, so it captures whatever notification detailsData
        // holds then. If the value is still null, null is passed as the parameter.
        parametersOf(detailsViewModel.detailsData.value?.notification)
    }
    private val preferences by inject<FeatureFlagToggleProvider>()
    /**
     * Lazy because requireActivity throws until the fragment is attached to an activity.
     */
    @JvmField
    internal val permissionChecker = lazy { PermissionHelper(requireActivity()) }
    private var binding: DetailsToolbarBinding? = null
    /**
     * Registered as a field initializer because AndroidX requires registerForActivityResult to be
     * called before the fragment is created.
     */
    @JvmField
    internal val permissionLauncher =
        this.registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            if (permissions.all { it.value }) {
                // all returns true on an empty map, so an empty permission result also accepts.
                viewModel.accept()
            } else {
                val errorDialogModel = ClaimsErrorDialog(
                    message = resources.getString(
                        R.string.sharingRequests_buttons_enableCameraFromAppSettings,
                        preferences.currentLanguage()
                    )
                )
                // The tag must equal the saved state key observed in onViewCreated, or the
                // dialog's result is never seen.
                EventBinder.navigate(
                    this,
                    NavigationCommand.ToDirection(
                        RequestDirections.ToCameraDisabledErrorDirection(
                            tag = "inboxItemRequestCameraPermissionError",
                            errorDialogModel
                        )
                    )
                )
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This is the first access to viewModel, so its notification parameter is read from
        // detailsData at this point.
        EventBinder.bind(viewModel, this)
        detailsViewModel.detailsData.observe(viewLifecycleOwner, Observer(ObserveEventsHandler(this)))

        return DetailsToolbarBinding.inflate(inflater, container, false).apply {
            // The view lifecycle drives the binding's LiveData updates.
            lifecycleOwner = viewLifecycleOwner
            detailsModel = this@InboxItemRequestFragment.detailsViewModel
            requestModel = this@InboxItemRequestFragment.viewModel
            // Stored so onViewCreated, which runs after onCreateView returns, can reach the views.
            binding = this
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view hierarchy is not kept alive while the fragment instance
        // remains.
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireNotNull throws if onCreateView did not set the binding.
        requireNotNull(binding).apply {
            primaryButton.setOnClickListener(InboxItemClickListener(this@InboxItemRequestFragment))
        }

        // When savedStateHandle returns null, nothing is observed and error dialog results are
        // ignored.
        EventBinder.savedStateHandle(this)
            ?.let { savedStateHandle ->
                savedStateHandle.getLiveData<ErrorDialogVariant>("inboxItemRequestCameraPermissionError")
                    .observe(viewLifecycleOwner, Observer(ErrorEventHandler(this)))
            }
    }

    companion object {
        /** The request's view model, for the primary button's click listener. */
        @JvmStatic
        fun getViewModel(fragment: InboxItemRequestFragment): InboxItemRequestViewModel = fragment.viewModel
    }

}
