/*
 * Turns one configured privacy context into a ConsentCategory for display, combining its type,
 * auto-consent flag, catalog description and image, and optionally a label for each field.
 */
package talverio.provider

import app.consent.attribute.ConsentCategory
import app.consent.attribute.ShareIdTalveRio
import app.privacy.di.PrivacyContextCatalog
import com.dramevik.mobileid.shareid.talverio.configuration.data.PrivacyContextType
import privacy.PrivacyAttributes

class PrivacyContextLocalizedProvider(
    private val getIsoLabelUseCase: PrivacyAttributes,
    private val privacyContextMapper: PrivacyContextCatalog
) {

    fun buildPrivacyContext(shareIdPrivacyContext: ShareIdTalveRio, withFields: Boolean): ConsentCategory {
        val privacyContextType = PrivacyContextType.fromValue(shareIdPrivacyContext.contextId)
        val dynamicSelection = shareIdPrivacyContext.supportsAutoConsent
        // Fields are labelled only when withFields is true, otherwise the category gets an empty
        // map; duplicate fields collapse into one key.
        val localizedFields = if (withFields) {
            shareIdPrivacyContext.fields.associate {
                Pair(it, getIsoLabelUseCase.getPrivacyString(it))
            }
        } else emptyMap()
        // The destructuring takes the description and image from the first and second components
        // of findContext's result.
        val (localizedDescription, localizedImage) = privacyContextMapper.findContext(shareIdPrivacyContext.contextId)

        return ConsentCategory(
            privacyContextType,
            localizedDescription,
            localizedImage,
            dynamicSelection,
            localizedFields
        )
    }
}
