/*
 * Pairs the items shown as columns with those shown as rows.
 */
package app.credentials.details

data class DynamicColumnViewData(
    val columnItems: List<LabeledLine>,
    val rowItems: List<LabeledLine>
)
