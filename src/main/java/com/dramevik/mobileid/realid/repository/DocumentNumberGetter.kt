package com.dramevik.mobileid.realid.repository

import com.dramevik.mobileid.realid.database.Document2
import kotlin.jvm.internal.PropertyReference1Impl

// Property reference to Document2.documentNumber
object DocumentNumberGetter : PropertyReference1Impl(
    Document2::class.java,
    "documentNumber",
    "getDocumentNumber()I",
    0
) {
    /**
     * The Int is boxed into Any; non-Document2 receivers, null included, throw ClassCastException.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as Document2).documentNumber
    }
}
