/*
 * Builds the DocumentsData for the documents screen. Each credential becomes a CredentialViewModel
 * whose navigation command opens that credential's document details, with adding credentials
 * disabled. Two privacy attributes are then resolved by key and added to the result. The locale,
 * name lookup, resources and timestamp store all come from the DocumentsViewModel passed in.
 */
package app.documents.listeners

import app.privacy2.PrivacyAttribute
import app.privacy2.PrivacyAttributesResolver
import credentials.Credential
import credentials.CredentialFormatter
import navigation.NavigationCommand

data class GetDocumentsDataContinuation(
    private val viewModel: DocumentsViewModel,
    private val credentials: List<Credential>,
    private val credential: Credential,
    private val privacyAttributesResolver: PrivacyAttributesResolver
) {
    suspend fun invoke(): DocumentsData {
        // The locale string is resolved once and shared by every mapped credential.
        val locale = viewModel.localeFromResources.getLocale().toString()
        val credentialsList = credentials.map { credential ->
            val credentialId = credential.credentialId
            // The display-name lookup suspends, so credentials are handled one after another in
            // list order.
            val credentialName = viewModel.getCredentialDisplayNameUseCase(credential.credentialId)
            val documentType = CredentialFormatter.getDocumentType(credential.dataGroups)
            val jurisdictionId = CredentialFormatter.getJurisdictionId(credential.dataGroups)
            val action = NavigationActions.ToDocumentDetails(
                credentialId = credentialId,
                credentialName = credentialName,
                documentType = documentType,
                jurisdictionId = jurisdictionId,
                allowAddCredential = false
            )
            CredentialViewModel.create(
                credential = credential,
                locale = locale,
                resourceProvider = viewModel.resourcesProvider,
                navigationCommand = NavigationCommand.NavigateEvent(action = action),
                serverTimestampStore = viewModel.serverTimestampStore,
            )
        }

        // Each key must resolve to the matching attribute subtype, or the cast throws. A null age
        // icon becomes 0.
        return DocumentsData(
            nameComposite = privacyAttributesResolver.resolve("nameComposite") as PrivacyAttribute.RowPrivacyAttribute,
            ageIcon = (privacyAttributesResolver.resolve("ageIcon") as PrivacyAttribute.AgeIconPrivacyAttribute).icon ?: 0,
            credentials = credentialsList
        )
    }
}
