package com.dramevik.mobileid.realid.ui.component.accepteddocuments

import realid.ui.component.RealIDDocumentButtonViewModel

/**
 * Holds the texts and document buttons that an accepted-documents screen shows.
 */
interface AcceptedDocumentsContract {
    val title: String
    val subtitle: String
    val label: String
    val documents: List<RealIDDocumentButtonViewModel>
}
