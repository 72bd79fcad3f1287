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

    /** The flow the documents belong to: each document carries the label as its flow name. */
    val flowName: String
        get() = label
}

/** The contract as the accepted-documents view model and the flows' screens name it. */
typealias AcceptedDocumentsArgs = AcceptedDocumentsContract
