package com.dramevik.mobileid.realid.repository

import com.dramevik.mobileid.realid.database.Document2
import io.requery.query.Result
import io.requery.Persistable as PersistentEntity
import io.requery.kotlin.Queryable as EntityQueryable
import io.requery.kotlin.WhereAndOr as WhereClause

/**
 * Used as a function value: a caller passes the store in and gets back an unexecuted where clause,
 * so the query runs only when the result is read.
 */
class DocumentNameQuery(
    private val flowName: String,
    private val documentName: String
) : (EntityQueryable<PersistentEntity>) -> WhereClause<out Result<Document2>> {

    // Selects the documents whose flow name and document name both match
    override fun invoke(store: EntityQueryable<PersistentEntity>): WhereClause<out Result<Document2>> {
        // Both conditions must match; a flow name alone can return several documents.
        return store.select(Document2::class)
            .where((Document2::flowName eq flowName).and(Document2::documentName eq documentName))
    }
}
