/*
 * Handles QR scans for in-person activation by disabling the scanner on each accepted scan and
 * then branching on connectivity. Online, it shows the loader and passes the result to
 * processResult. Offline, it shows a dialog whose dismissal restarts scanning. The injected
 * presenter is what barcodeScanner hands to the base class, so it decodes the scanned codes. The
 * loader belongs to the host activity, so this fragment only works inside an InPersonScanActivity.
 */
package com.dramevik.mobileid.enrollment.ui.inperson.qrscanner

import android.app.AlertDialog
import android.view.View
import app.alerts.NoInternetDialog
import app.analytics3.NamedTarget
import app.dialog.DialogFactory
import app.logging.LoggerProvider.Companion.logger
import app.network.ConnectivityChecker
import app.scan.BarcodeScanner
import com.dramevik.mobileid.R
import com.dramevik.mobileid.qrscanner.ScannerFragment
import com.dramevik.mobileid.qrscanner.ScannerFragment.ScannerState
import com.dramevik.mobileid.ui.errors.QrCodeErrorInfoActivity
import com.journeyapps.barcodescanner.BarcodeResult
import org.koin.android.ext.android.inject

class InPersonScanFragment : ScannerFragment(), NamedTarget {

    /**
     * The cast runs on the first read of scanActivity and is then cached; a null or different host
     * activity makes that read throw.
     */
    private val activityLazy = lazy { activity as InPersonScanActivity }

    private val scanActivity by activityLazy
    override val name: String = "In Person Scan Fragment"

    private val featureToggles: ConnectivityChecker by inject()
    private val presenter: InPersonActivationTokenHandler by inject()
    private val dialogFactory: DialogFactory by inject()

    override fun onBarcodeScanned(result: BarcodeResult) {
        logger()
        if (cannotScan) {
            return
        }
        // Disabling before branching stops further scans while a result is processed or the dialog
        // is open; offline, only the dismiss listener's startScanning turns scanning back on.
        scannerState = ScannerState.DISABLED
        when {
            featureToggles.hasInternet() -> {
                showLoader(true)
                processResult(result)
            }
            else -> {
                // The positive button only dismisses, so both it and any other dismissal reach the
                // same restart path.
                val noInternetDialog = NoInternetDialog().content
                (dialogFactory
                    .create(requireContext())
                    .setContent(noInternetDialog) as AlertDialog.Builder)
                    .setPositiveButton(R.string.in_person_qr_scan_dialog_button) { dialog, _ -> dialog.dismiss() }
                    .setOnDismissListener { startScanning() }
                    .show()
            }
        }
    }

    override fun showLoader(visible: Boolean) {
        if (visible) {
            scanActivity.loaderView.value.visibility = View.VISIBLE
        } else {
            scanActivity.loaderView.value.visibility = View.GONE
        }
    }

    override fun barcodeScanner(): BarcodeScanner = presenter

    override fun showError(errorMessage: String) {
        // If the fragment is detached, context is null and the error screen is not launched, so
        // the error is dropped.
        context?.let { QrCodeErrorInfoActivity.launch(it, errorMessage) }
    }

    override fun onScannerError() {
        logger()
        scannerState = ScannerState.DISABLED
    }

    override fun onResume() {
        super.onResume()
        // Scanning restarts on every resume, including the return from the error screen.
        startScanning()
        scanActivity.supportActionBar?.setTitle(getString(R.string.in_person_qr_scan_title))
        requireBinding(this).barcodeView.setStatusText(getString(R.string.in_person_qr_scan_hint))
    }

    companion object {
        /** Compose's stability bits of this class (unstable: it holds mutable state); its listeners read it. */
        const val STABLE_BITS = 8
    }
}
