package com.dramevik.mobileid.realid.repository

import com.dramevik.mobileid.realid.database.Document2
import kotlin.jvm.internal.PropertyReference1Impl

// Property reference to Document2.flowName
object FlowNameGetter : PropertyReference1Impl(
    Document2::class.java,
    "flowName",
    "getFlowName()Ljava/lang/String;",
    0
) {
    /**
     * A receiver that is not a Document2 throws ClassCastException, since the cast is unchecked by
     * any guard.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as Document2).flowName
    }
}
