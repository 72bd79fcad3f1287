/*
 * Lists an application's scanned documents and, when the view model emits an event, gets
 * permissions and then launches an authentication activity. The documents reload on every start.
 * The two launchers are registered when the fragment is built, and the companion functions decide
 * what follows their results. If all permissions are granted, authentication is retried; otherwise
 * the user is sent to a camera-disabled screen. A successful authentication navigates to data
 * transfer, and both outcomes are tracked for analytics. Any change of the shared flow state
 * clears the screen's view model.
 */
package com.dramevik.mobileid.realid.ui.flow.sendapplication

import app.adapter.BindingAdapter
import app.analytics3.NamedTarget
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dramevik.mobileid.authentication.AuthenticationActivity
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.databinding.FragmentSendApplicationBinding
import app.events3.ObserverAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import navigation.NavigationCommand.NavigateEvent
import navigation.bind
import navigation.navigate
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.camera.permission.CameraPermission as PermissionHelper
import realid.ResultStatus

class RealIDSendApplicationFragment : Fragment(), NamedTarget {

    // Continues to authentication only when every requested permission was granted
    private val permissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
            SendApplicationMapCallback(this),
        )

    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment reaches the created state.
     */
    private val authLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            SendApplicationResultCallback(this),
        )

    /**
     * Holds a value only between onCreateView and onDestroyView.
     */
    private var binding: FragmentSendApplicationBinding? = null

    private val screenName = "RealID Send Application Fragment"

    private val applicationViewModel: RealIDSendApplicationViewModel by viewModel()

    private val flowViewModel: SendApplicationStateViewModel by sharedViewModel()

    /**
     * Lazy because requireActivity throws before the fragment is attached, so the helper is built
     * on the first permission check.
     */
    private val authHelper by lazy {
        PermissionHelper(
            activity = requireActivity(),
        )
    }

    override val name: String get() = screenName


    /**
     * Throws when called outside the view lifecycle, for example after onDestroyView.
     */
    private fun getBinding(): FragmentSendApplicationBinding {
        return binding ?: throw IllegalArgumentException(
            "Required value was null."
        )
    }

    /**
     * Launches authentication only when the helper reports the permission as granted. Otherwise it
     * requests the helper's permissions, and that launcher's callback decides whether to come back
     * here.
     */
    private fun checkAuthentication() {
        if (authHelper.isPermissionGranted()) {
            authLauncher.launch(
                AuthenticationActivity.createIntent(
                    requireContext(),
                    REAL_ID_TYPE,
                    getString(R.string.mid_wl_real_id_review_button),
                )
            )
        } else {
            permissionLauncher.launch(authHelper.permissions())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        applicationViewModel.bind(this)

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_send_application,
            container,
            false,
        )
        // Lets LiveData bound in the layout follow this fragment's view lifecycle.
        getBinding().lifecycleOwner = viewLifecycleOwner
        getBinding().viewModel = applicationViewModel

        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view hierarchy so the fragment does not keep it after the view is destroyed.
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // Runs on each start, including a return from the authentication activity. It runs in the
        // view model's scope on the IO dispatcher, so loading is not tied to this view.
        applicationViewModel.viewModelScope.launch(Dispatchers.IO) {
            applicationViewModel.loadDocuments()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getBinding().recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = BindingAdapter<RealIDScannedDocument>(R.layout.send_application_document_item)
        }

        // Every event starts the permission and authentication check, whatever the event carries.
        applicationViewModel.events.observe(viewLifecycleOwner, ObserverAdapter {
            checkAuthentication()
        })

        // Clearing is launched in the view model's scope, so it is not cancelled with the view.
        flowViewModel.state.observe(viewLifecycleOwner, ObserverAdapter {
            applicationViewModel.viewModelScope.launch {
                applicationViewModel.clear()
            }
        })
    }

    companion object {
        @Deprecated("Deprecated constant.")
        internal const val REAL_ID_TYPE = "REAL_ID"

        @JvmStatic
        fun onPermissionsResult(fragment: RealIDSendApplicationFragment, result: Map<String, Boolean>) {
            // all returns true on an empty map, so an empty result counts as granted. For example,
            // {camera: true, other: false} gives false and leads to the camera-disabled screen.
            val granted = result.values.all { it }

            if (granted) {
                fragment.checkAuthentication()
            } else {
                // returnToCallingFragment is false, so the camera-disabled screen is not told to
                // come back here.
                fragment.navigate(
                    NavigateEvent(
                        SendApplicationDirections.toCameraDisabled(
                            returnToCallingFragment = false
                        )
                    ),
                )
            }
        }

        @JvmStatic
        fun handleActivityResult(fragment: RealIDSendApplicationFragment, result: ActivityResult) {
            val resultCode = result.resultCode
            val viewModel = fragment.applicationViewModel
            // Any other code, including a cancel, only tracks a failure and leaves the user on
            // this screen.
            if (resultCode == Activity.RESULT_OK) {
                viewModel.navigate(
                    NavigateEvent(SendApplicationDirections.toDataTransferFragment())
                )
                viewModel.analyticsSender.sendApplication.authentication.trackResult(ResultStatus.SUCCESS)
            } else {
                viewModel.analyticsSender.sendApplication.authentication.trackResult(ResultStatus.FAILURE)
            }
        }
    }
}
