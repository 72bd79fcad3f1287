/*
 * Holds the top bar and body lambdas that ProcessingPage passes to its Scaffold, so the same
 * lambda instances are passed on each composition until reassigned. The body fills the padded area
 * and uses a weighted inner column to center a spinner, a header and a subtitle.
 */
package processing.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.enrollment.ui.MidSdkCircularProgressIndicator
import app.enrollment.ui.MidSdkTextHeader
import app.enrollment.ui.MidSdkTextSubtitle
import app.enrollment.ui.MidSdkTopAppBar
import app.enrollment.ui.spacingLarge
import app.enrollment.ui.spacingMedium
import app.enrollment.ui.spacingXLarge
import com.dramevik.mobileid.sdk.features.enrollment.mrz.R

/**
 * The fields are mutable and exposed directly as Java fields, so any code in the module can
 * replace either lambda before the page composes.
 */
internal object ProcessingPageSingletons {

    /**
     * The title string is resolved when the bar composes, not when the object is created.
     */
    @JvmField
    var topBar: @Composable () -> Unit = {
        MidSdkTopAppBar(stringResource(R.string.mid_sdk_document_scan_processing_title))
    }

    /**
     * paddingValues comes from the Scaffold and keeps the body clear of the top bar. weight(1f)
     * gives the inner column all the remaining height, which lets Arrangement.Center center the
     * block vertically.
     */
    @JvmField
    var content: @Composable (PaddingValues) -> Unit = { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize(),
        ) {
            // Centered block with the progress indicator and the texts below it
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1.0f)
                    .padding(spacingMedium),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Padding is applied before size, so the indicator takes spacingXLarge plus twice
                // spacingLarge on each axis.
                MidSdkCircularProgressIndicator(
                    modifier = Modifier
                        .padding(spacingLarge)
                        .size(spacingXLarge),
                )
                // TextAlign.Center centers wrapped lines, because the column's alignment centers
                // only the text box.
                MidSdkTextHeader(
                    stringResource(R.string.mid_sdk_document_scan_processing_header),
                    modifier = Modifier.padding(top = spacingLarge, bottom = spacingMedium),
                    textAlign = TextAlign.Center,
                )
                // It has no padding of its own, so the header's spacingMedium bottom padding is
                // the only gap above it.
                MidSdkTextSubtitle(
                    stringResource(R.string.mid_sdk_document_scan_processing_subtitle),
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}
