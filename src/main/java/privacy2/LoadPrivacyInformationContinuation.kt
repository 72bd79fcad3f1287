/*
 * Builds the privacy screen content for one credential and publishes it. It takes the current
 * privacy context selection, resolves row, column and flag attributes through the selection's
 * attributes provider, and wraps them with header data into one PrivacyInformationItems value.
 */
package privacy2

import credentials.Credential
import app.credentials.details.LabeledLine
import app.credentials.details.ListItem
import app.privacy2.PrivacyAttribute
import app.privacy2.PrivacyAttributesResolver
import com.dramevik.mobileid.ui.main.privacy.CredentialPrivacyStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

internal suspend inline fun PrivacyInformationViewModel.loadPrivacyInformation(
    credential: Credential
) {
    // Suspends for the first emitted selection; if onDataUpdate returns null, the function returns
    // and the existing state is left untouched.
    val selection = onDataUpdate(
        credential,
        privacyContextSelection.first()
    ) ?: return

    val credentialStatus = CredentialPrivacyStatus.fromAttributes(credential.attributes)

    val attributesResolver = PrivacyAttributesResolver(selection.attributesProvider)
    val headerAttributes = HeaderAttributes(
        attributesResolver
    )

    val rowAttributes = selection.privacyContext.rowFields.map {
        // The cast throws if a configured row field resolves to any other PrivacyAttribute kind.
        selection.attributesProvider.lookup(it) as PrivacyAttribute.RowPrivacyAttribute
    }

    val privacyRowContent = rowAttributes.map {
        ListItem.DetailItem(
            it.label,
            it.value
        )
    }

    val columnAttributes = selection.privacyContext.columnFields.map {
        val row =
            selection.attributesProvider.lookup(it) as PrivacyAttribute.RowPrivacyAttribute
        LabeledLine(
            row.label,
            row.value
        )
    }

    // A null flagFields list is treated as an empty one, so no flag items are produced.
    val flagsInfoModel = PrivacyFlags(
        configuration = selection.privacyContext.flagFields ?: listOf(),
        statusValues = credentialStatus,
        attributesResolver,
    )

    // Row items come first in the combined list, followed by the flag items.
    PrivacyInformationItems(
        privacyRowContent + flagsInfoModel.flagItems,
        headerAttributes,
        columnAttributes,
        flagsInfoModel,
    ).also {
        // Both state values are assigned on the main thread, one after the other.
        withContext(Dispatchers.Main) {
            mutableState.value = it
            mutableConfiguration.value = it.columnItems
        }
    }
}
