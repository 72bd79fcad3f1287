/*
 * Builds the proof-of-legal-presence accepted-documents object from a resource provider and the
 * RealIdTrackers instance, both resolved from the Koin scope; invoke ignores its ParametersHolder,
 * so every instance is assembled the same way.
 */
package com.dramevik.mobileid.realid

import com.dramevik.mobileid.realid.ui.flow.proofoflegalpresence.accepteddocuments.LegalPresenceAcceptedDocuments
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.navigation6.ResourcesProvider as ResourceProvider
import realid.RealIdTrackers

/**
 * Factory for creating the accepted documents of the proof of legal presence.
 */
object LegalPresenceAcceptedDocumentsFactory : (Scope, ParametersHolder) -> LegalPresenceAcceptedDocuments {
    override fun invoke(scope: Scope, params: ParametersHolder): LegalPresenceAcceptedDocuments = scope.createLegalPresenceAcceptedDocuments()
}

private fun Scope.createLegalPresenceAcceptedDocuments(): LegalPresenceAcceptedDocuments {
    // Koin's get throws if the scope has no definition for the type, so construction fails before
    // the object exists.
    val resourceProvider = get<ResourceProvider>()
    val trackers = get<RealIdTrackers>()

    return LegalPresenceAcceptedDocuments(
        resourcesProvider = resourceProvider,
        realIDAnalyticsEventSender = trackers
    )
}
