package com.dramevik.mobileid.realid.repository

import com.dramevik.mobileid.realid.database.Document2
import kotlin.jvm.internal.PropertyReference1Impl

// Property reference to Document2.documentName
object DocumentNameGetter : PropertyReference1Impl(
    Document2::class.java,
    "documentName",
    "getDocumentName()Ljava/lang/String;",
    0
) {
    /**
     * The cast throws ClassCastException for any receiver other than Document2, including null.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as Document2).documentName
    }
}
