/*
 * Pairs a title string with a nullable Drawable icon, as built by DocumentItemFactory.
 */
package chooseDocument

import android.graphics.drawable.Drawable

class DocumentItem(
    val title: String,
    val icon: Drawable?
)
