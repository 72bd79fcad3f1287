/*
 * Adds a click handler to a modifier while suppressing the ripple or other press feedback.
 */
package app.ui.modifiers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/**
 * Makes the modifier clickable without any visual indication.
 */
@Composable
public fun Modifier.noEffectClickable(onClick: () -> Unit): Modifier {
    // The remembered interaction source keeps one instance across recompositions.
    return this.clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
        onClick = onClick
    );
}
