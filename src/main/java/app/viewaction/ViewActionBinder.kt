package app.viewaction

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/**
 * Joins the configured view actions to a screen's views: a click on a view runs the actions that
 * the configuration lists for "<screen>.<view>". Views with no configured action keep their own
 * click listeners.
 */
class ViewActionBinder(
    private val activity: Activity,
    private val center: ViewActionsCenter,
    private val factory: ViewActionFactory
) {
    fun bind(viewName: String, view: View) {
        val actions = center.actionsFor(viewName)
        if (actions.isEmpty()) return
        view.setOnClickListener { actions.forEach { factory.create(activity, it).perform() } }
    }

    /** Binds every view under [root] that has an id, by its id's resource name. */
    fun bindAllViews(screenName: String, root: View) {
        if (root.id != View.NO_ID) {
            val name = runCatching { root.resources.getResourceEntryName(root.id) }.getOrNull()
            if (name != null) bind("$screenName.$name", root)
        }
        if (root is ViewGroup) {
            for (i in 0 until root.childCount) bindAllViews(screenName, root.getChildAt(i))
        }
    }

    /** Binds the view under [root] whose text is [text], by that text. */
    fun bindViewWithText(screenName: String, root: View, text: String) {
        if (root is TextView && root.text.toString() == text) bind("$screenName.$text", root)
        if (root is ViewGroup) {
            for (i in 0 until root.childCount) bindViewWithText(screenName, root.getChildAt(i), text)
        }
    }
}
