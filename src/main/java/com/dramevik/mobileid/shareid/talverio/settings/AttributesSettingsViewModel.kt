/*
 * Builds the list of attribute settings shown for one document type and jurisdiction, and stores
 * the user's auto-consent choices for them. load() runs in viewModelScope. It gets the consent
 * contexts from PrivacyProvider, keeps those that ShareIdTalveRio.supportsAutoConsent accepts and
 * localizes each. It then pairs each one with its cached choice from AttributesSettingsCache and
 * publishes the result through the attributes LiveData. saveToCache writes choices under the same
 * document type and jurisdiction, so a later load() reads them back.
 */
package com.dramevik.mobileid.shareid.talverio.settings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.consent.attribute.ShareIdTalveRio
import app.wallet.config.CredentialIdentifier
import kotlinx.coroutines.launch
import talverio.provider.PrivacyProvider

internal class AttributesSettingsViewModel(
    private val privacyProvider: PrivacyProvider,
    private val attributesSettingsCache: AttributesSettingsCache,
    private val documentType: String,
    private val jurisdictionId: String
) : ViewModel() {

    /**
     * Starts as an empty list, so observers get a non-null value before load() finishes.
     */
    private val _attributes = MutableLiveData<List<AttributeSettings>>(emptyList())
    val attributes: MutableLiveData<List<AttributeSettings>> = _attributes

    fun load() = viewModelScope.launch {
        val consentAttributes = privacyProvider
            .getContexts(CredentialIdentifier.create(documentType, jurisdictionId))
            .filter(ShareIdTalveRio::supportsAutoConsent)

        val savedAutoConsent = attributesSettingsCache.loadAttributes(documentType, jurisdictionId)

        // setValue suits viewModelScope's main-thread dispatcher. Each description joins the
        // non-empty field values with ", ", e.g. "Name", "" and "Age" give "Name, Age".
        _attributes.setValue(
            consentAttributes.map { privacyProvider.localizeContext(it, true) }
                .map { consentCategory ->
                    AttributeSettings(
                        id = consentCategory.id.value,
                        icon = consentCategory.icon,
                        title = consentCategory.title,
                        description = consentCategory.fields.values
                            .filter(String::isNotEmpty)
                            .joinToString(SEPARATOR),
                        // Attributes without a saved choice start unselected.
                        state = savedAutoConsent
                            ?.get(consentCategory.id.value) ?: false
                    )
                }
        )
    }

    /** Keeps the auto-consent choice of each attribute (by its id) for this document. */
    fun saveToCache(attributes: Map<String, Boolean>) =
        attributesSettingsCache.saveAttributes(documentType, jurisdictionId, attributes)

    private companion object {
        const val SEPARATOR = ", "
    }
}
