package app.display

import android.view.View
import app.document.FieldConfig

/**
 * One finishing step for a placed page element's view, at the page's scale; built from a list, it
 * runs each of the list's steps in turn.
 */
open class ItemDecorator(private val items: List<ItemDecorator> = emptyList()) {
    open fun decorate(field: FieldConfig, scale: Float, view: View) {
        items.forEach { it.decorate(field, scale, view) }
    }
}
