package com.dramevik.mobileid.sdk.features.enrollment.mrz.api

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.log.Logging
import app.mrz.CaptureMrzViewModel
import com.dramevik.mobileid.sdk.features.enrollment.mrz.R
import com.dramevik.mobileid.sdk.features.enrollment.mrz.databinding.ActivityCaptureMrzBinding
import di.DependenciesStore
import kotlinx.coroutines.launch
import mrz.flow.initializeScan
import mrz.flow.runScanResultHandler
import navigation4.CredentialType
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.Koin
import org.koin.core.component.KoinComponent

/**
 * The MRZ capture screen that MrzTutorialScanDocumentFragment starts for a result: it scans, hands
 * each outcome of the view model to runScanResultHandler, and finishes with RESULT_OK and the
 * "MRZ_LINES" array, or with RESULT_CANCELED and the "MRZ_ERROR_TYPE" that the fragment reads.
 */
class CaptureMrzActivity : AppCompatActivity(), KoinComponent {

    internal val logger by Logging.DEFAULT.byTag()

    internal val viewModel: CaptureMrzViewModel by viewModel()

    internal var binding: ActivityCaptureMrzBinding? = null

    override fun getKoin(): Koin = DependenciesStore.koinProp

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val contentBinding =
            DataBindingUtil.setContentView<ActivityCaptureMrzBinding>(this, R.layout.activity_capture_mrz)
        contentBinding.lifecycleOwner = this
        contentBinding.setViewModel(viewModel)
        binding = contentBinding

        lifecycleScope.launch {
            viewModel.captureMrzOverlayViewState.collect { outcome ->
                runScanResultHandler(outcome, this@CaptureMrzActivity)
            }
        }
        lifecycleScope.launch {
            initializeScan(this@CaptureMrzActivity)
        }
    }

    internal fun finishWithError(error: CredentialType) {
        setResult(Activity.RESULT_CANCELED, Intent().putExtra("MRZ_ERROR_TYPE", error))
        finish()
    }
}
