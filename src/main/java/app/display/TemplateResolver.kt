package app.display

/**
 * One processor of the document templates (template.TemplateFormatter): it tells which template
 * tags it takes and turns a tag, its "|"-separated format directives and the holder's data into
 * the text shown.
 */
abstract class TemplateResolver {
    abstract fun accepts(type: String): Boolean

    abstract fun parseValue(id: String, prop: String, data: Map<String, String>): String

    /** The guard routing of the Java processors; the Kotlin ones have none. */
    open fun dispatch(opcode: Int, vararg args: Any?): Any? = null

    /** Drops a directive's prefix, e.g. "fmt:" from "fmt:<firstName>". */
    protected fun String.removeSubstring(value: String): String = replace(value, "")

    /** The text between the first [start] and the following [end], e.g. "city" from "<city>,". */
    protected fun String.substringBetween(start: Char, end: Char): String = substringAfter(start).substringBefore(end)

    /** The postal code of an address, as the address formats name it. */
    protected fun Map<String, String>.resolveDefault(): String = resolveValue("postalCode", this)

    companion object {
        /** The data's value for [key], or "" when there is none. */
        @JvmStatic
        fun lookupOrEmpty(key: String, values: Map<*, *>): String = values[key]?.toString().orEmpty()

        @JvmStatic
        fun resolveValue(key: String, data: Map<String, String>): String = lookupOrEmpty(key, data)
    }
}
