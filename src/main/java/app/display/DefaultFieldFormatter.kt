/*
 * Formats address and name fields from the template in the fmt2: property token, or fmt: if there
 * is none. Each token split on spaces, commas or newlines is resolved by its angle-bracketed key
 * from the data, with postalCode going through a separate default lookup.
 */
package app.display

object DefaultFieldFormatter : TemplateResolver() {
    override fun accepts(type: String) = type == "address" || type == "firstName" || type == "lastName"

    override fun parseValue(id: String, prop: String, data: Map<String, String>): String {
        val fmt2 = prop.split("|").firstOrNull { key -> key.startsWith("fmt2:") }?.removeSubstring("fmt2:")
        val fmt = prop.split("|").firstOrNull { key -> key.startsWith("fmt:") }?.removeSubstring("fmt:")
        val useFmt2 = fmt2 ?: fmt

        val formatString = useFmt2?.let { format ->
            val args = mutableListOf<String>()
            val formattedString = format.split(" ", "   ", ",", "\n").filter { it.isNotEmpty() }.fold(format) { acc, provider ->
                args.add(provider.substringBetween('<', '>').run { if (this == "postalCode") data.resolveDefault() else TemplateResolver.resolveValue(this, data) } )
                // Tokens become @ first and are filled in order afterwards, so a resolved value is
                // never rewritten by a later token's replace.
                acc.replace(provider, "@")
            }
            args.fold (formattedString) { acc, arg -> acc.replaceFirst("@", arg) }
        } ?: ""

        // Trailing commas, dots and spaces left by empty values are trimmed, then blank lines are
        // removed.
        return formatString.trimEnd(',', '.', ' ').replace(Regex("(?m)^[ \t]*\r?\n"), "")
    }
}
