/*
 * Renders a stateless processing screen by handing the shared top bar and body lambdas to a
 * Scaffold with the SDK background color.
 */
package processing.compose

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import com.dramevik.mobileid.sdk.features.enrollment.mrz.R

/**
 * Stateless Processing page of MRZ enrollment flow.
 */
@Composable
internal fun ProcessingPage() {
    // Both lambdas are read from the object each time this page composes, so a reassigned lambda
    // shows up only at the next composition.
    Scaffold(
        topBar = ProcessingPageSingletons.topBar,
        backgroundColor = colorResource(R.color.mid_sdk_background),
        content = ProcessingPageSingletons.content,
    )
}
