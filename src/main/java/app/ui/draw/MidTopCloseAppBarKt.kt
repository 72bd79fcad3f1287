package app.ui.draw

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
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
            IconButton(onClick = onClose) {
                // The icon has no content description, so the button carries no spoken label.
                Icon(imageVector = Icons.Filled.Close, contentDescription = null)
            }
        },
    )
}
