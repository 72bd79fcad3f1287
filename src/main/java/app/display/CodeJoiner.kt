/*
 * Formats code-list fields by dropping empty pipe-separated parts and joining the rest with the
 * codeDelim option from the format, or returns NONE when nothing remains.
 */
package app.display

object CodeJoiner : TemplateResolver() {
    override fun accepts(k: String) = k == "documentClasses" ||
            k == "restrictions" || k == "endorsements"

    override fun parseValue(k: String, f: String, v: Map<String, String>): String {
        val raw = lookupOrEmpty(k, v)
        return raw.split("|")
            .filter { it.isNotEmpty() }
            .joinToString(
                f.split("|")
                    .firstOrNull { it.startsWith("codeDelim:") }
                    ?.removeSubstring("codeDelim:") ?: ""
            ).ifEmpty { "NONE" }
    }
}
