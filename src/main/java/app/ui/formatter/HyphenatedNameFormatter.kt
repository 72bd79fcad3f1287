/*
 * Normalises a name's casing: it lowercases the name, capitalises its first letter, then
 * capitalises each part split by a space or hyphen, using the current locale.
 */
package app.ui.formatter

import androidx.compose.ui.text.capitalize
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.toLowerCase

/**
 * The [AttributeFormatter] for formatting the hyphenated names.
 */
class HyphenatedNameFormatter() : AttributeFormatter<String> {

    private fun formatName(name: String): String {
        var textName: String = name.toLowerCase(LocaleList.current).capitalize(LocaleList.current);
        // Example: "MARY-ANNE smith" gives "Mary-Anne Smith". Separators that are absent from the
        // name are skipped.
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
