package com.dramevik.mobileid.realid.repository

import com.dramevik.mobileid.realid.database.Document
import io.requery.Persistable
import io.requery.kotlin.Queryable
import io.requery.kotlin.WhereAndOr
import io.requery.query.Result

/**
 * Like [DocumentNameQuery], narrowed to one document number: the documents whose flow name, document
 * name and number all match, as an unexecuted where clause.
 */
class DocumentLookupQuery(
    private val flowName: String,
    private val documentName: String,
    private val documentNumber: Int
) : (Queryable<Persistable>) -> WhereAndOr<out Result<Document>> {

    override fun invoke(store: Queryable<Persistable>): WhereAndOr<out Result<Document>> =
        store.select(Document::class)
            .where((Document::flowName eq flowName).and(Document::documentName eq documentName))
            .and(Document::documentNumber eq documentNumber)
}
