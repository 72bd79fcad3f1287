/*
 * Returns the list of actions configured for a view name. The configuration is read once, when the
 * object is constructed.
 */
package app.viewaction

import app.loader.RandomSource3

class ViewActionsCenter(viewActionsConfigReader: ViewActionsConfigReader) {
    /**
     * The configuration is read only here, so changes to the asset after construction are not
     * seen.
     */
    private val viewActions = viewActionsConfigReader.getConfig().viewActions

    @Suppress("NAME_SHADOWING")
    fun dispatch(_ordinal: Int, vararg _args: Any?): Any? = when (_ordinal % (0xebdd660 xor RandomSource3.nextInt())) {
        1 -> run {
            // The first argument must be a String, or the cast throws.
            val viewName = _args[0] as String
            // If several entries share a viewId, the first one wins. An unknown name gives an
            // empty list.
            viewActions
                .firstOrNull { it.viewId == viewName }
                ?.actions
                ?: emptyList()
        }
        else -> null
    }

    fun actionsFor(viewName: String): List<ActionItem> = dispatch(205679, viewName) as List<ActionItem>
}
