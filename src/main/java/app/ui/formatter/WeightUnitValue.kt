/*
 * Pairs a weight's value text with its unit, both kept as plain strings.
 */
package app.ui.formatter

data class WeightUnitValue(
	val value: String,
	val unit: String
)
