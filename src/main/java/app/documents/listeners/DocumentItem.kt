package app.documents.listeners

import android.graphics.drawable.Drawable

/**
 * Image may be null when the resource provider returns no drawable.
 */
class DocumentItem(
    val title: String,
    val image: Drawable?
) {
    /** The same image, under the name the engagement screen reads it by. */
    val icon: Drawable? get() = image
}
