/*
 * Bundles one card button's icon, text, accessibility action text, enabled flag and click
 * callback.
 */
package zendezo

import android.graphics.drawable.Drawable

data class CardViewButtonModel(
    val icon: Drawable?,
    val description: String,
    val accessibilityAction: String? = null,
    val enabled: Boolean = true,
    val onClick: () -> Unit
)
