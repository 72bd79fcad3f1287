/*
 * Holds the owner portraits, an optional render document and keyed attribute values for rendering.
 */
package com.dramevik.mobileid.ui.main.credentials.details.render

import app.document.Document as RenderDocument
import renderpage.PortraitBundle

class RenderedDocumentInfo(
    val ownerImages: PortraitBundle,
    val renderDocument: RenderDocument?,
    val attributes: Map<String, String>
)
