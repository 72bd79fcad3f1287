/*
 * Renders a captured record onto a page asynchronously, as a two-argument function object the
 * activity can pass around as a callback.
 */
package com.dramevik.mobileid.ui.main.credentials.details.render

import androidx.lifecycle.lifecycleScope
import capture.model.CaptureRecord
import com.dramevik.mobileid.documentrenderer.view.RenderedPage
import kotlinx.coroutines.launch

class LaunchPageRenderLambda(private val activity: FullScreenDocumentActivity) :
    (CaptureRecord, RenderedPage) -> Unit {

    override fun invoke(p1: CaptureRecord, p2: RenderedPage) {
        activity.lifecycleScope.launch {
            // The presenter shows loading while the page renders.
            activity.presenter.load {
                // credentialInfo, documentType and jurisdictionId must be set before invoke, or
                // the non-null assertions throw inside the coroutine.
                activity.lazyAdapter.value.render(p1, p2,
                    activity.credentialInfo!!, activity.documentType!!, activity.jurisdictionId!!)
            }
        }
    }
}
