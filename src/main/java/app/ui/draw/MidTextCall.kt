package app.ui.draw

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.dramevik.mobileid.common.ui.R

/**
 * MidText as the source-form screens call it (named arguments with defaults): the default colour and
 * the bottom padding (spacing, 4dp) of the compiled forms in MidText.kt.
 */
@Composable
fun MidText(
    text: String,
    style: TextStyle,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
    onTextLayout: (TextLayoutResult) -> Unit = {},
) = Text(
    text = text,
    modifier = modifier.padding(bottom = 4.dp),
    color = colorResource(R.color.gray_dark),
    textAlign = textAlign,
    onTextLayout = onTextLayout,
    style = style,
)
