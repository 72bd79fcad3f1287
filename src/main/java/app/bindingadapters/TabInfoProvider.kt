/*
 * Describes what a tab shows for each pager position: title, width, optional icon and optional
 * subtitle.
 */
package app.bindingadapters

import android.graphics.drawable.Drawable

interface TabInfoProvider {
    fun getPageTitle(position: Int): String
    fun getPageWidth(position: Int): Int
    fun getPageIcon(position: Int): Drawable?
    fun getPageSubtitle(position: Int): String?
}
