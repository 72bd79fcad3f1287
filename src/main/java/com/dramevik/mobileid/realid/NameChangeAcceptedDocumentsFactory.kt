/*
 * Same assembly as the legal-presence factory, but for ProofOfNameChangeDocuments: the resource
 * provider and RealIdTrackers are resolved from the scope and passed by name, with the provider
 * going to the parameter called resources.
 */
package com.dramevik.mobileid.realid

import com.dramevik.mobileid.realid.ui.flow.proofofnamechange.accepteddocuments.ProofOfNameChangeDocuments
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.navigation6.ResourcesProvider as ResourceProvider
import realid.RealIdTrackers

/**
 * Factory for creating the accepted documents of the proof of name change.
 */
object NameChangeAcceptedDocumentsFactory : (Scope, ParametersHolder) -> ProofOfNameChangeDocuments {
    override fun invoke(scope: Scope, params: ParametersHolder): ProofOfNameChangeDocuments = scope.createNameChangeAcceptedDocuments()
}

private fun Scope.createNameChangeAcceptedDocuments(): ProofOfNameChangeDocuments {
    // Resolved through Koin's get on every call; a missing definition throws here.
    val resourceProvider = get<ResourceProvider>()
    val trackers = get<RealIdTrackers>()

    return ProofOfNameChangeDocuments(
        resources = resourceProvider,
        realIDAnalyticsEventSender = trackers
    )
}
