/*
 * Shows an address form bound to a view model and, when the view model reports confirmation,
 * starts the renewal flow. Values load once in onCreate. Each new view binds the layout and
 * observes confirmed, which calls startRenewal. That call either opens AuthenticationActivity or
 * requests permissions, and results go to callbacks built around this fragment.
 */
package com.dramevik.mobileid.mivinix.ui.address

import app.analytics3.NamedTarget
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import mivinix.address.observers.PaymentResultCallback as AuthenticationResultCallback
import mivinix.address.observers.PermissionResultCallback
import com.dramevik.mobileid.authentication.AuthenticationActivity
import com.dramevik.mobileid.mivinix.R
import com.dramevik.mobileid.mivinix.databinding.FragmentMiviNixAddressBinding
import app.events3.ObserverAdapter
import navigation.EventBinder
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.camera.permission.CameraPermission as PermissionHelper

internal class MiviNixAddressFragment : Fragment(), NamedTarget {

    override val name: String = "Renew ID Address Fragment"

    val viewModel: MiviNixAddressViewModel by viewModel()

    /**
     * Lazy because requireActivity() throws until the fragment is attached; it is first read in
     * handleRenewalStart, after the view exists.
     */
    private val permissionHelper by lazy { PermissionHelper(requireActivity()) }

    /**
     * Registered in a field initializer so registration happens before the fragment is created, as
     * the Activity Result API requires; the grant map goes to PermissionResultCallback.
     */
    private val permissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
            PermissionResultCallback(this)
    )

    /**
     * Same registration timing as permissionLauncher; the activity result goes to
     * AuthenticationResultCallback.
     */
    private val authLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            AuthenticationResultCallback(this)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loaded once per fragment instance, so a recreated view keeps the values already entered.
        viewModel.loadDefaultValues()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        EventBinder.bind(viewModel, this)

        val binding = DataBindingUtil.inflate<FragmentMiviNixAddressBinding>(
                inflater,
                R.layout.fragment_remote_renewal_address,
                container,
                false
        )

        binding.viewModel = viewModel
        // Lets layout expressions follow the view model's LiveData and stop when the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to viewLifecycleOwner so the observer is removed with the view and a recreated view
        // does not add a second one.
        viewModel.confirmed.observe(viewLifecycleOwner, ObserverAdapter {
            startRenewal(this)
        })
    }

    companion object {
        @Deprecated("")
        const val RENEWAL_SOURCE = "REMOTE_RENEWAL"

        @JvmStatic
        fun startRenewal(fragment: MiviNixAddressFragment) {
            handleRenewalStart(fragment)
        }

        // Authenticates first when required, otherwise requests the missing permissions.
        private fun handleRenewalStart(fragment: MiviNixAddressFragment) {
            // Each call fires exactly one launcher: authentication or permissions, never both.
            if (fragment.permissionHelper.shouldAuthenticate()) {
                val startRenewalMessage = fragment.getString(R.string.mid_wl_remote_renewal_renew_your_id)
                // The intent passes RENEWAL_SOURCE and the localized renew-your-ID message to
                // AuthenticationActivity.
                val intent = AuthenticationActivity.createIntent(
                        fragment.requireContext(),
                        RENEWAL_SOURCE,
                        startRenewalMessage
                )
                fragment.authLauncher.launch(intent)
            } else {
                val permissions = fragment.permissionHelper.requiredPermissions()
                fragment.permissionLauncher.launch(permissions)
            }
        }
    }
}
