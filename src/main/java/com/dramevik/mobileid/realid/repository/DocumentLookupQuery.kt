package com.dramevik.mobileid.realid.repository

import com.dramevik.mobileid.realid.database.Document2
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
) : (Queryable<Persistable>) -> WhereAndOr<out Result<Document2>> {

    override fun invoke(store: Queryable<Persistable>): WhereAndOr<out Result<Document2>> =
        store.select(Document2::class)
            .where((Document2::flowName eq flowName).and(Document2::documentName eq documentName))
            .and(Document2::documentNumber eq documentNumber)
}
