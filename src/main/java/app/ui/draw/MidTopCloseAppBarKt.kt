package app.ui.draw

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

// Test tag of the top app bar with a close button.
const val topBarTag = "TOP_BAR"

@Composable
fun MidTopCloseAppBar(
    title: String,
    onClose: () -> Unit,
) {
    MidTopAppBar(
        title = title,
        modifier = Modifier.testTag(topBarTag),
        navigationIcon = {
            IconButton(onClick = onClose, content = MidTopCloseAppBarSingletons.composable)
        },
    )
}
