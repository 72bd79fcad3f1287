package privacy2

import app.credentials.details.ListItem
import app.privacy2.PrivacyAttribute
import app.privacy2.PrivacyAttributesResolver
import com.dramevik.mobileid.ui.main.privacy.CredentialPrivacyStatus

/**
 * Derives the privacy flags from the configured identifiers and the credential privacy status,
 * and builds header items for the configured attributes that are visible.
 */
class PrivacyFlags(
    val configuration: List<String>,
    val statusValues: CredentialPrivacyStatus,
    privacyAttributesProvider: PrivacyAttributesResolver,
) {

    /**
     * Each flag needs both its identifier in the configuration and the matching status set; either
     * alone leaves it false.
     */
    val enhanced = configuration.contains("enhanced") && statusValues.enhancedStatus
    val enhancedDisplayed = enhanced

    val organDonor = configuration.contains("organDonor") && statusValues.donorStatus
    val veteran = configuration.contains("veteran") && statusValues.veteranStatus

    /**
     * Real ID flags are suppressed whenever the enhanced flag is on, so enhanced takes precedence
     * over both Real ID states.
     */
    val realIdPending =
        !enhanced && configuration.contains("realId") && statusValues.melsaTixFull

    val realIdActive =
        !enhanced && configuration.contains("realId") && statusValues.melsaTixMaterial

    /**
     * Header items for the configured attributes that are marked as visible.
     */
    val flagItems = ArrayList(
        configuration.map {
            // The cast throws ClassCastException if any configured identifier resolves to a
            // non-row attribute, so every entry must be a row attribute.
            privacyAttributesProvider.resolve(it) as PrivacyAttribute.RowPrivacyAttribute
        } // map to a list of attributes
            .filter { it.visibility } // filter only elements that should be displayed
            .map { // map to a list of Header items with resolved labels
                ListItem.HeaderItem(it.label)
            }
    )
}
