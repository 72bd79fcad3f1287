/*
 * Passes the rendered document info and the fragment's binding to its page adapter for loading.
 */
package com.dramevik.mobileid.ui.main.credentials.details

import com.dramevik.mobileid.ui.main.credentials.details.render.RenderedDocumentInfo

internal suspend fun DocumentDetailsFragment.loadRenderedDocument(
  renderedInfo: RenderedDocumentInfo
) {
  pageAdapter.loadDocuments(renderedInfo, binding)
}
