/*
 * Renders a white column from the controller's rows state: a header row of labeled lines spread
 * across equal-width cells, then one label/value row per row item. A thin divider line follows
 * each of these. The state is collected as Compose state, so the layout recomposes whenever the
 * controller emits new rows.
 */
package app.credentials.details

import app.R
import app.ui.compose.Dimens
import app.ui.compose.TextStyles
import app.ui.draw.MidText

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.toUpperCase

@Composable
fun dynamicColumnView(viewModel: DynamicColumnViewController) {
    val data by viewModel.rowsState.collectAsState()
    // Init sits in the composable body, so it runs on every recomposition, not only the first.
    viewModel.Init()

    Column(
        modifier = Modifier.background(Color.White),
        verticalArrangement = Arrangement.Top
    ) {
        ColumnView(data.columnItems)
        data.rowItems.forEach { RowItem(it.label, it.value) }
    }
}

@Composable
fun ColumnScope.ColumnView(items: List<LabeledLine>) {
    Row(
        modifier = Modifier,
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        items.forEachIndexed { index, item ->
            val modifier = Modifier.weight(1f)
            // lastIndex holds the item count, not the last index: with 3 items, 3 / 2 = 1, so
            // index 1 is centred, index 0 starts and index 2 ends; with 4 items, indices 0 and 1
            // start and indices 2 and 3 end.
            val lastIndex = items.size
            // With an odd count the middle item is centred; items before it start-aligned, after it end-aligned.
            val isCenterItem = lastIndex % 2 != 0 && index == lastIndex / 2
            val horizontal = if (isCenterItem) {
                Alignment.CenterHorizontally
            } else if (index < lastIndex / 2) {
                Alignment.Start
            } else {
                Alignment.End
            }
            ColumnItem(modifier, horizontal, item)
        }
    }
    // An empty header draws neither cells nor a divider.
    if (items.isNotEmpty()) {
        MidSpacer()
    }
}

@Composable
fun ColumnItem(
    modifier: Modifier,
    horizontal: Alignment.Horizontal,
    item: LabeledLine
) {
    Column(
        modifier = modifier,
        horizontalAlignment = horizontal,
        verticalArrangement = Arrangement.Top
    ) {
        MidText(text = item.label, style = TextStyles.linkStyle)
        // Only header values are upper-cased, using the current locale; row values appear as
        // given.
        MidText(text = item.value.toUpperCase(Locale.current), style = TextStyles.valueStyle) {}
    }
}

@Composable
fun RowItem(infoLabel: String, infoValue: String) {
    Column {
        Row(
            modifier = Modifier,
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Label and value each take weight 1f, so they split the row width equally.
            MidText(
                text = infoLabel,
                modifier = Modifier.weight(1f),
                style = TextStyles.linkStyle
            )
            MidText(
                text = infoValue,
                modifier = Modifier.weight(1f),
                textAlign = TextAlign.Start,
                style = TextStyles.valueStyle
            )
        }
        // The divider also follows the last row.
        MidSpacer()
    }
}

@Composable
fun MidSpacer() {
    // Padding comes before the background, so only the band of thinSpacing height is coloured,
    // with a smallPadding gap above and below it.
    Spacer(
        Modifier.padding(vertical = Dimens.smallPadding)
            .height(Dimens.thinSpacing)
            .fillMaxWidth()
            .background(colorResource(R.color.mid_line_color))
    )
}
