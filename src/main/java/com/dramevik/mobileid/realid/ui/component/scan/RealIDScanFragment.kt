/*
 * Starts the scanner screen once the view exists and routes its outcome to a save, a navigation
 * step or an error event. The view model is built in onViewCreated before the scanner opens,
 * because onScanResult later reads it. The scanner's answer comes back through onActivityResult
 * and ScannerActivity.handleResult, which calls onScanResult. onScanResult branches on the type
 * stored under the "mrz_data" extra.
 */
package com.dramevik.mobileid.realid.ui.component.scan

import app.analytics3.NamedTarget
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import com.dramevik.android.commons.log.Logger
import com.dramevik.mobileid.common.models.Result
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.ui.component.scan.microblink.ScannerActivity
import com.dramevik.mobileid.realid.ui.component.scan.microblink.scanners.MrzEmpty
import com.dramevik.mobileid.realid.ui.component.scan.microblink.scanners.MrzUnavailable
import com.dramevik.mobileid.realid.ui.component.scan.microblink.scanners.ScannerResult
import com.dramevik.mobileid.realid.ui.component.scan.microblink.scanners.ScannerResultBase
import com.dramevik.mobileid.realid.ui.component.scan.microblink.scanners.SerializableScannerBase
import kotlinx.coroutines.launch
import navigation.NavigationCommand
import navigation.bindEvents
import navigation.navigate
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

class RealIDScanFragment : Fragment(R.layout.fragment_real_id_scan), NamedTarget {

    private val log: Logger by createLogger()

    override val name = "RealID Scan Fragment"

    private val args: RealIDScanFragmentArgs by navArgs()

    /**
     * Set in onViewCreated; any use before that throws because it is lateinit.
     */
    private lateinit var viewModel: RealIDScanViewModel

    /**
     * Handles Scanning Results Response
     */
    private fun onScanResult(result: Result) {
        when (result) {
            is Result.Success -> {
                val extras = (result.data as Intent).extras
                // A missing extra gives null, which matches no branch below, so only the log line
                // runs.
                val mrzData = extras?.get("mrz_data") as SerializableScannerBase?
                if (mrzData is ScannerResult) {
                    // Runs in the view model's scope, not the fragment's, so the save is tied to
                    // the view model's lifetime.
                    viewModel.viewModelScope.launch {
                        SaveScannerDataCoroutine(mrzData.data, viewModel)
                    }
                } else if (mrzData is ScannerResultBase) {
                    navigate(NavigationCommand.To(ScanDirections.toAfterScanFragment(args.documentInformation, true)))
                } else if (mrzData is MrzEmpty) {
                    navigate(NavigationCommand.To(ScanDirections.toAfterAlternativeScanFragment(args.documentInformation)))
                } else if (mrzData is MrzUnavailable) {
                    showError()
                }
                log.d { "Scan Data: ${result.data}" }
            }
            is Result.Failure -> {
                // A null error is replaced with a new Throwable so the logger always gets one.
                log.w(throwable = result.error ?: Throwable()) { "Error: ${result.errorCode}" }
                showError()
            }
        }
    }

    private fun showError() {
        navigate(NavigationCommand.ShowErrorEvent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Passes the document information to the view model as a Koin parameter, before events are
        // bound and scanning starts.
        viewModel = getViewModel { parametersOf(args.documentInformation) }
        bindEvents(viewModel, this)
        ScannerActivity.start(this, args.documentInformation)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        ScannerActivity.handleResult(requestCode, resultCode, data, ::onScanResult)
    }
}
