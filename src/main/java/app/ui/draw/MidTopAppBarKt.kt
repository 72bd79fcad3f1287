/*
 * Renders a Material top app bar whose background and title text colors come from app color
 * resources, passing the modifier, navigation icon and actions straight through.
 */
package app.ui.draw

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.dramevik.mobileid.common.ui.R

/**
 * Callers supply only the title string, and the bar builds the Text composable itself.
 */
@Composable
fun MidTopAppBar(
    title: String,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    navigationIcon: @Composable (() -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = {},
) {
    val containerColor = colorResource(R.color.primary_medium)

    TopAppBar(
        title =
            @Composable {
                Text(
                    text = title,
                    modifier =
                        Modifier.semantics {
                            // The subtitle is never drawn: when non-null it only becomes the
                            // title's content description, and when null the title keeps its
                            // default semantics.
                            if (subtitle != null) contentDescription = subtitle
                        },
                    color = colorResource(R.color.background),
                )
            },
        modifier = modifier,
        navigationIcon = navigationIcon,
        actions = actions,
        backgroundColor = containerColor,
    )
}
