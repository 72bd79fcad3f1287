/*
 * Koin factory function that builds AcceptedDocumentsContent, resolving both of its constructor
 * arguments from the scope by their declared types.
 */
package com.dramevik.mobileid.realid

import app.documents.accepted.AcceptedDocumentsContent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object IcDataSourceFactory: (Scope, ParametersHolder) -> AcceptedDocumentsContent {
    override fun invoke(scope: Scope, params: ParametersHolder) = createIcDataSource(scope, params)
    private fun createIcDataSource(scope: Scope, params: ParametersHolder) : AcceptedDocumentsContent {
        return AcceptedDocumentsContent(scope.get(), scope.get())
    }
}
