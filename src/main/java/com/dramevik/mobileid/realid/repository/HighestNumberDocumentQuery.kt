package com.dramevik.mobileid.realid.repository

import com.dramevik.mobileid.realid.database.Document
import io.requery.Persistable
import io.requery.kotlin.BlockingEntityStore
import io.requery.kotlin.Limit
import io.requery.meta.AttributeDelegate
import io.requery.query.Result

/**
 * Builds a query over Document rows whose flow name and document name both equal the values given
 * here, using the document number attribute for the final step.
 */
class HighestNumberDocumentQuery(private val flowName: String, private val documentName: String) :
    Function1<BlockingEntityStore<Persistable>, Limit<out Result<Document>>> {

    override fun invoke(store: BlockingEntityStore<Persistable>): Limit<out Result<Document>> {
        val query = store.select(Document::class)
        val flowIdAttribute = documentAttribute(Document::flowName.name)
        val documentTypeAttribute = documentAttribute(Document::documentName.name)
        val documentNumberAttribute = documentAttribute(Document::documentNumber.name)
        // Both conditions come from constructor values, so each instance is bound to one flow and
        // document pair.
        val selection =
            flowIdAttribute.eq(flowName).and(documentTypeAttribute.eq(documentName))
        return query.where(selection).orderBy(documentNumberAttribute.desc())
    }

    // Looks up the query attribute of the Document entity type whose property matches the given name.
    private fun documentAttribute(attribute: String): AttributeDelegate<Document, Any?> {
        // Fails with UnsupportedOperationException when no registered entity type is, or is based
        // on, Document.
        val entityType = AttributeDelegate.types
            .firstOrNull { type -> type.classType == Document::class.java || type.baseType == Document::class.java }
            ?: throw UnsupportedOperationException("${Document::class.java.simpleName}.$attribute cannot be used in query")
        // Matches property names case-insensitively after removing "get", so a getter name such as
        // getFlowName matches "flowName".
        return entityType.attributes.firstOrNull { functionCandidate ->
            functionCandidate.propertyName.replace("get", "").equals(attribute, true)
        } as? AttributeDelegate<Document, Any?>
            ?: throw UnsupportedOperationException("${Document::class.java.simpleName}.$attribute cannot be used in query")
    }
}
