package cards

import android.graphics.drawable.Drawable

/**
 * One selectable card of the privacy-context list: its id (the privacy context's id), its title and
 * the line below it (the context's description, read back as the shown context's name), whether
 * it is drawn accented, and its icon. The card layout's binding reads the fields directly.
 */
data class CardItemModel(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val document: String,
    @JvmField val accented: Boolean = false,
    @JvmField val icon: Drawable? = null
)
