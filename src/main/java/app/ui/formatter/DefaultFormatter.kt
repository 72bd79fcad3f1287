package app.ui.formatter


/**
 * The [AttributeFormatter] that tries to detect a string value and finalize the transformation to formatted
 * string.
 */
class DefaultFormatter() : AttributeFormatter<String> {

    /**
     * Segments split on "|" are formatted independently and rejoined with the same separator,
     * keeping the segment count unchanged.
     */
    private fun formatName(name: String): String {
        return name.split("|").map({ item: String ->
            if (wordRegex.containsMatchIn(item)) hyphenatedNameFormatter.format(item) else item
        }).joinToString(separator = "|");
    }

    override fun format(attribute: String): String {
        return formatName(attribute);
    }

    private val hyphenatedNameFormatter: HyphenatedNameFormatter = HyphenatedNameFormatter();

    /**
     * Matches a standalone run of four or more ASCII letters; shorter tokens such as codes pass
     * through unchanged.
     */
    private val wordRegex: Regex = Regex("\\b[a-zA-Z]{4,}\\b");
};
