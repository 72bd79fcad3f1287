package app.ui.formatter

/**
 * Wrapper object for storing a string value and the corresponding unit of the value
 *
 * @param value, the value to be stored
 * @param unit, the unit of the value
 */
data class HeightUnitValue(val value: String, val unit: String);
