/*
 * A quantity split into whole units and a smaller-unit remainder.
 */
package app.ui.formatter

data class UnitValue(val fullParts: Int, val componentParts: Int);
