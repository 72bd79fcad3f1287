/*
 * Measures children in order and packs them into rows, closing a row when the next child would
 * push it past the maximum width. Each row's thickness is its tallest child, and rows stack with
 * cross-axis spacing between them. The widest row and the stacked height decide the layout size,
 * and FlowLinesBlock places the rows.
 */
package app.ui.content

import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

internal class FlowMeasurePolicy(
    private val mainAxisSpacing: Dp,
    private val crossAxisSpacing: Dp
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        val lines = ArrayList<List<Placeable>>()
        val lineThicknesses = ArrayList<Int>()
        val linePositions = ArrayList<Int>()

        var mainAxisTotal = 0
        var crossAxisTotal = 0

        val currentLine = ArrayList<Placeable>()
        var currentLineMainAxisSize = 0
        var currentLineThickness = 0

        // Closes the current line: records its items, thickness and cross-axis position, then resets it.
        fun flushLine() {
            // Spacing goes only between rows, so the first row starts at position 0.
            if (lines.isNotEmpty()) {
                crossAxisTotal += crossAxisSpacing.roundToPx()
            }
            lines.add(0, currentLine.toList())
            lineThicknesses.add(currentLineThickness)
            linePositions.add(crossAxisTotal)
            crossAxisTotal += currentLineThickness
            mainAxisTotal = maxOf(mainAxisTotal, currentLineMainAxisSize)
            currentLine.clear()
            currentLineMainAxisSize = 0
            currentLineThickness = 0
        }

        // Children are bounded only by max width, with no limit on height.
        val childConstraints = Constraints(
            maxWidth = constraints.maxWidth
        )

        measurables.forEach { measurable ->
            val placeable = measurable.measure(childConstraints)
            // An empty row always takes the child, so a child wider than maxWidth still gets a row
            // of its own. With maxWidth 100, spacing 8 px and a row at 60, a 40-wide child needs
            // 60 + 8 + 40 = 108, so the row is closed first.
            val canFit = currentLine.isEmpty() || 
                currentLineMainAxisSize + mainAxisSpacing.roundToPx() + placeable.width <= constraints.maxWidth

            if (!canFit) {
                flushLine()
            }

            if (currentLine.isNotEmpty()) {
                currentLineMainAxisSize += mainAxisSpacing.roundToPx()
            }
            currentLine.add(placeable)
            currentLineMainAxisSize += placeable.width
            currentLineThickness = maxOf(currentLineThickness, placeable.height)
        }

        if (currentLine.isNotEmpty()) {
            flushLine()
        }

        // A bounded max width is taken in full; an unbounded one falls back to the widest row, but
        // never less than minWidth.
        val width = if (constraints.maxWidth != Constraints.Infinity) {
            constraints.maxWidth
        } else {
            maxOf(mainAxisTotal, constraints.minWidth)
        }
        val height = maxOf(crossAxisTotal, constraints.minHeight)

        return layout(
            width,
            height,
            placementBlock = FlowLinesBlock(lines, this, mainAxisSpacing, width, linePositions)
        )
    }
}
