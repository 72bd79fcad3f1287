/*
 * Turns a pipe-separated format string into one of four PageAction kinds, chosen by the prefix of
 * its parts. Only open-url actions keep the given key.
 */
package app.document

import app.utils.removeSubstring

sealed class PageAction(val command: String, val key: String? = null) {

    class WebAction(command: String) : PageAction(command)

    class StartAction(command: String) : PageAction(command)

    class OpenUrlAction(command: String, key: String?) : PageAction(command, key)

    class DeepLinkAction(command: String) : PageAction(command)

    companion object Parser {
        fun parse(format: String, key: String?): PageAction? {
            val components = format.split("|")
            // Without any part starting with "action:", parsing yields null and never throws.
            if (components.firstOrNull { it.startsWith("action:") } == null) {
                return null
            }
            val tel = components.firstOrNull { it.startsWith("tel:") }?.removeSubstring("action:")
            val web = components.firstOrNull { it.startsWith("http") }?.removeSubstring("action:")
            val start = components.firstOrNull { it.startsWith("start-") }?.removeSubstring("action:")
            val openURL = components.firstOrNull { it.startsWith("open-url") }?.removeSubstring("action:")
            // The first non-empty target wins, in the order tel, web, start, open-url
            val action = listOf(tel, web, start, openURL).firstOrNull { !it.isNullOrEmpty() }
            // Reached when an action part exists but no tel, http, start- or open-url part gives a
            // non-empty target.
            if (action == null) {
                throw RuntimeException("Unsupported element action: $action!")
            }
            // Matching uses string equality, so equal targets go to the earlier branch;
            // "action:go|start-home" gives a StartAction.
            return when (action) {
                tel -> PageAction.DeepLinkAction(action)
                web -> PageAction.WebAction(action)
                start -> PageAction.StartAction(action)
                openURL -> PageAction.OpenUrlAction(action, key)
                else -> throw RuntimeException("Unsupported element action: $action!" )
            }
        }
    }
}
