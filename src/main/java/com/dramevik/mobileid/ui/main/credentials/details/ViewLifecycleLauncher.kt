/*
 * Loads a rendered document into the details fragment asynchronously and starts a fresh coroutine
 * each time it is invoked.
 */
package com.dramevik.mobileid.ui.main.credentials.details

import androidx.lifecycle.lifecycleScope
import com.dramevik.mobileid.ui.main.credentials.details.render.RenderedDocumentInfo
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch

class ViewLifecycleLauncher(
    private val fragment: DocumentDetailsFragment,
) : Lambda<Unit>(1), (RenderedDocumentInfo) -> Unit {
    override fun invoke(renderedDocumentInfo: RenderedDocumentInfo) {
        // Rendering runs in the scope of the fragment's view lifecycle.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            // Repeated invocations start separate coroutines that may overlap, and
            // viewLifecycleOwner throws if this is called while the fragment has no view.
            fragment.loadRenderedDocument(renderedDocumentInfo)
        }
    }
}
