package app.ui.formatter

import O0.L_2
import W0.e_2

/**
 * The [AttributeFormatter] for formatting the hyphenated names.
 */
class HyphenatedNameFormatter() : AttributeFormatter<String> {

    /**
     * The whole name is transformed once before splitting, so single-word names are still
     * formatted.
     */
    private fun formatName(name: String): String {
        var textName: String = L_2.a(L_2.e(name, e_2.b.a()), e_2.b.a());
        // Only separators present in the name are applied, in order: space first, then hyphen, so
        // each part is mapped again around hyphens.
        for (separator: String in separators.filter { textName.contains(it) }) textName = textName.split(separator).joinToString(separator = separator, transform = LocalizedStringMapper);

        return textName;
    }

    override fun format(attribute: String): String {
        return formatName(attribute);
    }

    companion object {

        val separators: Array<String> = arrayOf<String>(" ", "-");
    }
};
