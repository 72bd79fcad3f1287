/*
 * Renders a pair as its first part, the separator, then its second part.
 */
package app.display

class PairJoiner(private val separator: String) : (Pair<*, *>) -> Any {
    override fun invoke(p: Pair<*, *>) = "${p.first}$separator${p.second}"
}
