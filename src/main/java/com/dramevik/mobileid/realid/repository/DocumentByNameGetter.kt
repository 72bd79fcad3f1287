/*
 * Provides a property-reference object whose get returns a Document's flowName, with one shared
 * instance for reuse.
 */
package com.dramevik.mobileid.realid.repository

import com.dramevik.mobileid.realid.database.Document
import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Property reference to [Document.flowName].
 */
class DocumentByNameGetter : PropertyReference1Impl(
    Document::class.java,
    "flowName",
    "getFlowName()Ljava/lang/String;",
    0
) {

    /**
     * A receiver that is not a Document, null included, makes the cast throw.
     */
    override fun get(receiver: Any?): Any? = (receiver as Document).flowName

    companion object {
        /**
         * Exposes INSTANCE as a plain static field to Java callers.
         */
        @JvmField
        val INSTANCE = DocumentByNameGetter()
    }
}
