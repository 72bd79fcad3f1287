/*
 * Builds a requery query for Document rows matching both a given flow name and document name; the
 * object is a function that is applied to a queryable store and returns the unexecuted where
 * clause.
 */
package com.dramevik.mobileid.realid.repository

import com.dramevik.mobileid.realid.database.Document
import io.requery.query.Result
import io.requery.Persistable as PersistentEntity
import io.requery.kotlin.Queryable as EntityQueryable
import io.requery.kotlin.WhereAndOr as WhereClause

class DocumentNameQuery(
    private val flowName: String,
    private val documentName: String
) : (EntityQueryable<PersistentEntity>) -> WhereClause<out Result<Document>> {

    // Selects the documents whose flow name and document name both match
    override fun invoke(store: EntityQueryable<PersistentEntity>): WhereClause<out Result<Document>> {
        // Both conditions are joined with and, so a row matching only one name is excluded.
        return store.select(Document::class)
            .where((Document::flowName eq flowName).and(Document::documentName eq documentName))
    }
}
