package com.dramevik.mobileid.realid.repository

import com.dramevik.mobileid.realid.database.Document
import kotlin.jvm.internal.PropertyReference1Impl

// Property reference to Document.documentNumber
object DocumentNumberGetter : PropertyReference1Impl(
    Document::class.java,
    "documentNumber",
    "getDocumentNumber()I",
    0
) {
    /**
     * The Int is boxed into Any; non-Document receivers, null included, throw ClassCastException.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as Document).documentNumber
    }
}
