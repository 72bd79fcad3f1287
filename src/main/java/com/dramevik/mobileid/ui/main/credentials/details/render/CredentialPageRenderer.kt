/*
 * Draws one credential page into a RenderedPage view from a CaptureRecord, routing the page's
 * actions to a RenderActionHandler built from the credential info, document type and jurisdiction
 * id, then starts a fade-in.
 */
package com.dramevik.mobileid.ui.main.credentials.details.render

import android.content.Context
import app.documents.listeners.CredentialInfo
import app.documents.sharing.StartIntentHelper
import app.ui.util.FadeInListener
import capture.model.ActionCallbackWrapper
import capture.model.CaptureRecord
import capture.model.renderPage
import com.dramevik.mobileid.documentrenderer.view.RenderedPage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CredentialPageRenderer(context: Context) {

    internal val renderer = StartIntentHelper(context)

    // Renders the page off the main thread, then fades it in on the main thread.
    suspend fun render(
        data: CaptureRecord,
        renderedPage: RenderedPage,
        credentialBaseInfo: CredentialInfo,
        documentType: String,
        jurisdictionId: String
    ) {
        withContext(Dispatchers.IO) {
            // A fresh handler is built for each call and carries this record's attributes, so each
            // rendered page gets its own handler.
            val renderActionHandler =
                RenderActionHandler(
                    this@CredentialPageRenderer, credentialBaseInfo, documentType, jurisdictionId, data.attributes)
            renderedPage.renderPage(data, ActionCallbackWrapper(renderActionHandler))
            // View animation has to start on the main thread. The outer withContext returns once
            // this block has queued the alpha animation, not once the animation finishes.
            withContext(Dispatchers.Main) {
                renderedPage.animate()
                    .alpha(1f)
                    .setListener(FadeInListener(renderedPage))
            }
        }
    }
}
