/*
 * Shows or hides its content with a 400 ms fade, starting with no delay, between fully transparent
 * and fully opaque whenever the visibility flag changes.
 */
package ui.view.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable

/**
 * The content stays composed while it fades out and leaves composition only after the exit
 * animation ends.
 */
@Composable
fun FadeInOutContainer(
    visibility: Boolean, content: @Composable () -> Unit
) = AnimatedVisibility(
    visible = visibility,
    enter = fadeIn(
        animationSpec = tween(
            durationMillis = 400,
            delayMillis = 0,
        ),
        initialAlpha = 0f
    ),
    exit = fadeOut(
        animationSpec = tween(
            durationMillis = 400,
            delayMillis = 0
        ),
        targetAlpha = 0f
    ),
    content = { content() }
)
