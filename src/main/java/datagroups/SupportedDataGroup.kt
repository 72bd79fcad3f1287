/*
 * Pairs each supported MIME type string with a regex accepting any one-digit version of it, as
 * singleton subclasses. getPattern and dispatch both go through select, which reduces a call id by
 * a DispatchKey-derived divisor and returns pattern only for remainder 1.
 */
package datagroups

import guard.DispatchKey
import kotlin.text.Regex as RegexPattern

abstract class SupportedDataGroup(
    @JvmField val mimeType: String,
    @JvmField val pattern: RegexPattern
) {
    companion object {
    }

    /**
     * After concatenation each dot and the plus are escaped and the text ends in \d, so exactly
     * one digit must follow +v; the stored type ending in v2 fits.
     */
    object SignedTreeDataGroup : SupportedDataGroup(
        "application/vnd.dramevik.signed-tree+v2", RegexPattern(
            "application/vnd\\" + ".dramevik\\" + ".signed-tree\\" + "+v\\" + "d"
        )
    )

    object SimpleDataGroup : SupportedDataGroup(
        "application/vnd.dramevik.simple.18013-5+v3", RegexPattern(
            "application/vnd\\" +
                    ".dramevik\\" + ".simple\\" + ".18013-5\\" + "+v\\" + "d"
        )
    )

    /**
     * Any remainder other than 1 makes select return null, and this non-null cast then throws.
     */
    fun getPattern(): RegexPattern {
        return select(860109) as RegexPattern
    }

    // Routes a call by its id reduced with the runtime dispatch key.
    private fun select(
        id: Int,
        vararg args: Any?
    ): Any? {
        return when (id % (0xebdd660 xor DispatchKey.salt())) {
            1 -> pattern
            else -> null
        }
    }

    open fun dispatch(p: Int, vararg args: Any?): Any? {
        return select(p, *args)
    }

}
