package com.dramevik.mobileid.realid.repository

import com.dramevik.mobileid.realid.database.Document
import kotlin.jvm.internal.PropertyReference1Impl

// Property reference to Document.documentName
object DocumentNameGetter : PropertyReference1Impl(
    Document::class.java,
    "documentName",
    "getDocumentName()Ljava/lang/String;",
    0
) {
    /**
     * The cast throws ClassCastException for any receiver other than Document, including null.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as Document).documentName
    }
}
