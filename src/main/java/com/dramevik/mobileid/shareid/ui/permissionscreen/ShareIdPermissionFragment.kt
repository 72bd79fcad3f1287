package com.dramevik.mobileid.shareid.ui.permissionscreen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import app.documents.listeners.CredentialInfo
import com.dortavan.eid.databinding.ActionButtonsBinding
import com.dramevik.mobileid.shareid.ui.PermissionHandlerFactory
import com.dramevik.mobileid.shareid.ui.ShareIdPermissions
import navigation.EventBinder
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import shareid.ActionButtonsViewModel

/**
 * The share ID flow's first screen while its Bluetooth (or, before Android 12, location) permissions
 * are not granted: confirming asks for them, and once all are granted the flow goes on with the
 * credential (ShareIdPermissionResultHandler); a refusal opens the permission's error screen.
 */
class ShareIdPermissionFragment : Fragment() {

    // The start destination's arguments are the activity's credential info (id and name).
    private val credentialInfo by lazy { CredentialInfo.fromBundle(requireArguments()) }
    // The view model's parameters are the document's name, then its id (TokenHolderFactory).
    private val actionButtonsViewModel by viewModel<ActionButtonsViewModel> {
        parametersOf(credentialInfo.credentialName, credentialInfo.credentialId)
    }
    private val permissions by lazy { ShareIdPermissions.create(requireContext()) }
    private val launcher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        ShareIdPermissionResultHandler(this) {
            PermissionHandlerFactory.permissionsFor(requireActivity()).openErrorScreen()
        },
    )

    fun getViewModel(): ActionButtonsViewModel = actionButtonsViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ActionButtonsBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            setViewModel(actionButtonsViewModel)
            confirmButton.setOnClickListener { launcher.launch(permissions.permissions) }
            cancelButton.setOnClickListener { requireActivity().finish() }
        }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBinder.bind(actionButtonsViewModel, this)
    }
}
