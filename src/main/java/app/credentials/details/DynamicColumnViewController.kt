/*
 * Builds column and row lists for a layout from a stream of labeled lines. Init must run inside
 * composition. Its first effect copies each emitted list into the private state as columns with no
 * rows. Its second effect runs again whenever that state's value changes. It flags a wide column
 * when any item spans more than one line, then puts copies of the first column item at the front
 * of the rows.
 */
package app.credentials.details

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class DynamicColumnViewController(data: StateFlow<List<LabeledLine>>) {

    val columns: StateFlow<List<LabeledLine>> = data
    private val columnsState: MutableStateFlow<DynamicColumnViewData> = MutableStateFlow(
        DynamicColumnViewData(
            columnItems = listOf(),
            rowItems = listOf()
        )
    )
    val rowsState: StateFlow<DynamicColumnViewData> = columnsState.asStateFlow()

    /**
     * Starts true until the second effect sets it; wideColumnState exposes this same flow
     * read-only.
     */
    val hasWideColumn: MutableStateFlow<Boolean> = MutableStateFlow(true)
    val wideColumnState: StateFlow<Boolean> = hasWideColumn

    @Composable
    fun Init() {
        LaunchedEffect(columns) {
            columns.collect {
                columnsState.value = DynamicColumnViewData(
                    columnItems = it,
                    rowItems = listOf()
                )
            }
        }
        LaunchedEffect(rowsState.value) {
            val hasWide = rowsState.value.columnItems.any { it.lineCount > 1 }
            hasWideColumn.value = hasWide
            if (hasWide) {
                // Prepend the first column item to the rows when an item spans several lines
                columnsState.update { current ->
                    val columns = ArrayList(current.columnItems)
                    val rows = ArrayList(current.rowItems)
                    val firstColumn = columns.first()
                    // For three or more columns one copy goes in; for two columns or fewer, two
                    // copies go in.
                    val spanFirstColumn = if (columns.size > 2) {
                        listOf(firstColumn)
                    } else {
                        listOf(firstColumn, firstColumn)
                    }
                    spanFirstColumn.forEach {
                        rows.add(0, it)
                    }
                    DynamicColumnViewData(columns, rows)
                }
            }
        }
    }
}
