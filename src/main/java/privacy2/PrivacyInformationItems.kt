package privacy2

import app.credentials.details.LabeledLine
import app.credentials.details.ListItem

/**
 * Groups the dynamic items, header attributes, column items and flags of the privacy information.
 */
class PrivacyInformationItems(
    val dynamicItems: List<ListItem>,
    val headerItems: HeaderAttributes,
    val columnItems: List<LabeledLine>,
    val flagItems: PrivacyFlags
)
