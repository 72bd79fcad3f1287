/*
 * Builds the Social Security Number accepted-documents object the same way as the legal-presence
 * and name-change factories: the ParametersHolder is ignored, and both constructor arguments, a
 * resource provider and RealIdTrackers, are resolved from the Koin scope.
 */
package com.dramevik.mobileid.realid

import com.dramevik.mobileid.realid.ui.flow.proofofsocialsecuritynumber.accepteddocuments.SocialSecurityAcceptedDocuments
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.navigation6.ResourcesProvider as ResourceProvider
import realid.RealIdTrackers

/**
 * Factory for creating the accepted documents of the proof of Social Security Number.
 */
object SocialSecurityNumberAcceptedDocumentsFactory : (Scope, ParametersHolder) -> SocialSecurityAcceptedDocuments {
    override fun invoke(scope: Scope, params: ParametersHolder): SocialSecurityAcceptedDocuments = scope.createSocialSecurityNumberAcceptedDocuments()
}

private fun Scope.createSocialSecurityNumberAcceptedDocuments(): SocialSecurityAcceptedDocuments {
    // Each get resolves through Koin and throws if the type has no definition in this scope.
    val resourceProvider = get<ResourceProvider>()
    val trackers = get<RealIdTrackers>()

    return SocialSecurityAcceptedDocuments(
        resourcesProvider = resourceProvider,
        realIDAnalyticsEventSender = trackers
    )
}
