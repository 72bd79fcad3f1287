package app.ui.content

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/**
 * Places the lines that FlowMeasurePolicy measured: each line's children left to right with
 * mainAxisSpacing between them, the line at its cross-axis position. FlowMeasurePolicy records
 * the lines newest first and their positions oldest first, so line i (from the end) goes to
 * linePositions[i] (from the start).
 */
internal class FlowLinesBlock(
    private val lines: List<List<Placeable>>,
    private val density: Density,
    private val mainAxisSpacing: Dp,
    private val width: Int,
    private val linePositions: List<Int>,
) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(scope: Placeable.PlacementScope) {
        val spacing = with(density) { mainAxisSpacing.roundToPx() }
        lines.asReversed().forEachIndexed { index, line ->
            var x = 0
            line.forEach { placeable ->
                with(scope) { placeable.place(x, linePositions[index]) }
                x += placeable.width + spacing
            }
        }
    }
}
