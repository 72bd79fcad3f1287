package com.dramevik.mobileid.realid.repository

import com.dramevik.mobileid.realid.database.Document
import kotlin.jvm.internal.PropertyReference1Impl

// Property reference to Document.flowName
object FlowNameGetter : PropertyReference1Impl(
    Document::class.java,
    "flowName",
    "getFlowName()Ljava/lang/String;",
    0
) {
    /**
     * A receiver that is not a Document throws ClassCastException, since the cast is unchecked by
     * any guard.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as Document).flowName
    }
}
