/*
 * Bundles the name row, age icon and credential view models together.
 */
package app.documents.listeners

import app.privacy2.PrivacyAttribute.RowPrivacyAttribute

data class DocumentsData(
    val nameComposite: RowPrivacyAttribute,
    val ageIcon: Int,
    val credentials: List<CredentialViewModel>
)
