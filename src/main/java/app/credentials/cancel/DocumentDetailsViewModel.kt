/*
 * Builds the loaded event for a credential's detail screen under one selected privacy context. It
 * loads that context's configuration on the IO dispatcher. It then wraps an attributes provider
 * and the current banner state in a DocumentAttributesResolver, and resolves each configured row
 * field and column field through it. Row fields become state items or detail items, depending on
 * the resolved attribute type, and column fields become labeled lines. The event also carries
 * whether the validity reuse button is shown.
 */
package app.credentials.cancel

import credentials.Credential
import app.credentials.details.DocumentEvent
import app.credentials.details.LabeledLine
import app.credentials.details.ListItem
import app.privacy.PrivacyContext
import app.privacy2.DocumentAttributesResolver
import app.privacy2.PrivacyAttribute
import app.privacy2.PrivacyAttributesProvider
import app.privacy2.PrivacyBannerContext
import app.privacy.context.GetContextConfigurationCoroutine
import app.privacy.context.PrivacyContextConfigurationService
import app.navigation6.ResourcesProvider
import app.timestamp.ServerTimestampStore
import app.wallet.config.CredentialIdentifier
import banner.BannerState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import jaldalor.ValidityInfoService
import renderpage.RenderDocument

class DocumentDetailsViewModel(
    private val privacyContextConfigurationService: PrivacyContextConfigurationService,
    private val resourcesProvider: ResourcesProvider,
    private val renderDocument: RenderDocument,
    private val serverTimestampStore: ServerTimestampStore,
    private val validityInfoService: ValidityInfoService,
    bannerState: StateFlow<BannerState>
) {

    private val bannerState = bannerState

    suspend operator fun invoke(
        credentialIdentifier: CredentialIdentifier,
        selectedPrivacyContext: String,
        credentialData: Credential
    ): DocumentEvent {
        // Get context configuration
        val contextConfiguration = withContext(Dispatchers.IO) {
            GetContextConfigurationCoroutine(
                privacyContextConfigurationService,
                credentialIdentifier,
                selectedPrivacyContext
            )
        }
        // The resolver is built from the loaded configuration, so the configuration must be
        // fetched first.
        val attributesProvider = getAttributesProvider(credentialData, contextConfiguration)

        val rowFields = contextConfiguration.rowFields.map(attributesProvider::resolve)
            .map {
                // Text attributes keep their banner state as state items. Every other resolved
                // attribute is cast to a row attribute and shows only its label and value.
                if (it is PrivacyAttribute.TextPrivacyAttribute) {
                    ListItem.StateItem(it.label, it.value, it.bannerState)
                } else {
                    val attribute = it as PrivacyAttribute.RowPrivacyAttribute
                    ListItem.DetailItem(attribute.label, attribute.value)
                }
            }

        // Column fields are cast straight to row attributes, and only their label and value reach
        // the line.
        val columnFields = contextConfiguration.columnFields
            .map { attributesProvider.resolve(it) as PrivacyAttribute.RowPrivacyAttribute }
            .map { LabeledLine(it.label, it.value) }

        // The button is shown only when the validity info reports the credential as not valid.
        val showValidityReuseButton = !validityInfoService.getValidityInfo(credentialData).isValid

        return DocumentEvent.Loaded(
            rowFields,
            columnFields,
            showValidityReuseButton
        )
    }

    private suspend fun getAttributesProvider(
        credentialData: Credential,
        contextConfiguration: PrivacyContext
    ): DocumentAttributesResolver {
        val privacyAttributesProvider = PrivacyAttributesProvider.create(
            resourcesProvider,
            credentialData,
            serverTimestampStore,
            renderDocument,
            contextConfiguration
        )

        // first() takes the banner state as it is at this call. Later banner changes do not reach
        // the resolver built for this event.
        val currentBannerState = bannerState.first()
        return DocumentAttributesResolver(
            PrivacyBannerContext(
                privacyAttributesProvider,
                currentBannerState
            )
        )
    }
}
