/*
 * Holds a removed document's title and number as one immutable value.
 */
package com.dramevik.mobileid.realid.ui.component.removeddocuments

data class RemovedDocument(

    val documentTitle: String,
    val documentNumber: Int,
)
