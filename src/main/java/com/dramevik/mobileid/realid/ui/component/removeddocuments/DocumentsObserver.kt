package com.dramevik.mobileid.realid.ui.component.removeddocuments

import androidx.lifecycle.Observer

/** Hands each new list of removable documents to the given block. */
class DocumentsObserver(private val onDocuments: (List<RemovedDocument>) -> Unit) : Observer<List<RemovedDocument>> {
    override fun onChanged(value: List<RemovedDocument>) = onDocuments(value)
}
