package app.documents.listeners

import app.privacy2.PrivacyAttribute
import app.privacy2.PrivacyAttributesResolver
import app.privacy2.PrivacyConstants
import com.dramevik.mobileid.ui.main.privacy.PrivacyAttributes
import credentials.Credential
import credentials.CredentialFormatter
import navigation.NavigationCommand

data class GetDocumentsDataContinuation(
    private val viewModel: DocumentsViewModel,
    private val credentials: List<Credential>,
    private val credential: Credential,
    private val privacyAttributesResolver: PrivacyAttributesResolver
) {
    /**
     * Builds one item per credential in the list; the single credential field supplies only the
     * privacy attributes.
     */
    suspend fun invoke(): DocumentsData {
        val locale = viewModel.localeProvider.invoke().toString()
        val credentialsList = credentials.map { credential ->
            val credentialId = credential.credentialId
            // Suspends once per credential, so names are resolved one after another, in list
            // order.
            val credentialName = viewModel.getCredentialDisplayNameUseCase(credential.credentialId)
            val documentType = CredentialFormatter.getDocumentType(credential.dataGroups)
            val jurisdictionId = CredentialFormatter.getJurisdictionId(credential.dataGroups)
            val action = DocumentsFragmentDirections.toDocumentDetails(
                credentialId = credentialId,
                credentialName = credentialName,
                documentType = documentType,
                jurisdictionId = jurisdictionId,
                allowAddCredential = false
            )
            CredentialViewModel.create(
                credential = credential,
                fullNamePrivacyAttribute = locale,
                resourcesProvider = viewModel.resourcesProvider,
                onItemSelected = NavigationCommand.NavigateEvent(action = action),
                serverTimestampStore = viewModel.serverTimestampStore,
            )
        }
        val privacyAttributes =
            PrivacyAttributes.fromAttributes(credential.dataGroups, viewModel.resourcesProvider, viewModel.serverTimestampStore)

        return DocumentsData(
            name = privacyAttributesResolver.resolve("nameComposite") as PrivacyAttribute.RowPrivacyAttribute,
            age = PrivacyConstants().aboveAge(privacyAttributes.age),
            credentialsList = credentialsList
        )
    }
}
