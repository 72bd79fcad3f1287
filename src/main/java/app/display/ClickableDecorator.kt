package app.display

import android.view.View
import app.contract.ViewAttacher
import app.document.FieldConfig
import app.document.PageAction

/** Makes an element whose format names an action ("action:...") hand that action to [listener] when tapped. */
class ClickableDecorator(private val listener: ViewAttacher) : ItemDecorator() {
    override fun decorate(field: FieldConfig, scale: Float, view: View) {
        val action = PageAction.parse(field.format ?: return, field.key) ?: return
        view.setOnClickListener { listener.attach(action) }
    }
}
