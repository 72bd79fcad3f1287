/*
 * Runs the claims QR scanner tab. On each resume it checks a lock flag, then either starts
 * scanning or asks for camera permission, and a denied request navigates to the camera-disabled
 * screen. A scanned code first disables the scanner and then needs internet: without it a retry
 * dialog opens, and with it the result goes to processResult. Koin supplies the collaborators
 * lazily, and errors open QrCodeErrorInfoActivity.
 */
package com.dramevik.mobileid.ui.claims

import app.analytics3.NamedTarget
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.dramevik.mobileid.R
import com.dramevik.mobileid.qrscanner.ScannerFragment
import com.dramevik.mobileid.ui.errors.QrCodeErrorInfoActivity
import com.journeyapps.barcodescanner.BarcodeResult
import navigation5.ConfigRepository
import credentials.CredentialsLockedRepository
import app.alerts.NoInternetDialog as RetryClaimsDialog
import app.dialog.DialogFactory
import navigation.EventBinder.bindActivity as bindEvent
import app.network.ConnectivityChecker
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import app.camera.permission.CameraPermission as ActivityPermissionHelper
import app.camera.permission.CameraPermission as PermissionHelper
import app.scan.BarcodeScanner

class ScanTabFragment :  ScannerFragment(), NamedTarget {
    private val fragmentName = "Scan Tab Fragment"
    val viewModel : CredentialsLockedRepository by inject()
    /**
     * Resolved on first use with the activity's bottom navigation view as a parameter, so it must
     * only be touched while the fragment is attached.
     */
    val scanController: ConfigRepository by inject {
        parametersOf(requireActivity().findViewById<BottomNavigationView>(R.id.navigation))
    }
    private val dialogFactory: DialogFactory by inject()
    private val permissionChecker: ConnectivityChecker by inject()
    private val  scanner: ClaimsQrHandler by inject()
    override fun barcodeScanner(): BarcodeScanner = scanner

    /**
     * Lazy because requireActivity throws before the fragment is attached.
     */
    private val permissionHelper: PermissionHelper by lazy { ActivityPermissionHelper(requireActivity()) }

    /**
     * Registered in a field initializer because the activity-result API requires registration
     * before the fragment is started.
     */
    private val permissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            if (permissions.values.all { it }) {
                startScanning()
            } else {
                findNavController().navigate(
                    ClaimsFragmentDirections.toCameraDisabled(requestPermission = true)
                )
            }
        }

    override fun onBarcodeScanned(result: BarcodeResult) {
        requireBinding(this).barcodeView

        if (cannotScan) {
            return
        }

        // Set before the internet check, so the scanner state is already disabled whether the
        // retry dialog opens or the result is processed.
        scannerState = ScannerFragment.ScannerState.DISABLED

        if (!permissionChecker.hasInternet()) {
            return failedToFetchRetryOption()
        }
        showLoader(true)
        processResult(result)
    }

    private fun failedToFetchRetryOption() {
        dialogFactory.create(requireContext())
            .setContent(RetryClaimsDialog().content)
            .setPositiveButton(
                2131953104,
                RetryClickListener(this)
            )
            .show()
    }

    // The flag is not used on this screen.
    override fun showLoader(visible: Boolean) {
    }

    override fun showError(errorCode: String) {
        // When the fragment is detached, context is null and no error screen is started.
        context?.let {
            QrCodeErrorInfoActivity.start(it, errorCode)
        }
    }


    override fun release() {
        // Uses the lazily injected scanController, so this also needs an attached activity.
        scanController.selectInbox()
    }

    override val name: String get() = fragmentName

    override fun onResume() {
        super.onResume()
        // While the flag is set, neither scanning nor the permission request runs on resume.
        if (viewModel.locked.get()) {
            return
        }

        if (permissionHelper.isPermissionGranted()) {
            startScanning()
        } else {
            // Permission not granted - request it
            permissionLauncher.launch(permissionHelper.requiredPermissions())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindEvent(this, requireActivity())
    }
}
