/*
 * Renders text that the user expands or collapses by tapping. ExpandableText collects the
 * controller's state flow and passes each state to ExpandableTextContent. Taps go to
 * expandOrCollapse, and every layout result goes to updateTextIfOverflow, so an overflowing layout
 * produces a shortened state and a new composition. The content joins the display, separator and
 * action text into one annotated string, with the action text in its own colour.
 */
package ui.expandabletext

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import app.ui.compose.TextStyles
import app.ui.modifiers.noEffectClickable as expandableClick

@Composable
fun ExpandableText(
    controller: ExpandableTextController,
    modifier: Modifier = Modifier,
) {
    val state: ExpandableTextState by controller.state.collectAsState()
    ExpandableTextContent(
        state = state,
        onClick = controller::expandOrCollapse,
        onTextLayout = controller::updateTextIfOverflow,
        modifier = modifier
    )
}

@Composable
fun ExpandableTextContent(
    state: ExpandableTextState,
    onClick: () -> Unit,
    onTextLayout: (TextLayoutResult) -> Unit,
    modifier: Modifier = Modifier,
) {
    val displayText = buildAnnotatedString {
        append(state.displayText)
        append(state.separatorText)
        withStyle(
            style = SpanStyle(color = colorResource(2131100516))
        ) {
            append(state.actionText)
        }
    }

    Text(
        text = displayText,
        modifier = modifier
            .fillMaxWidth()
            .expandableClick(onClick),
        maxLines = state.maxLines,
        overflow = TextOverflow.Clip,
        style = TextStyles.linkStyle.copy(color = colorResource(2131099788)),
        onTextLayout = onTextLayout
    )
}
