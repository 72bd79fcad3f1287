package app.display

/**
 * The templates' MRZ-line processor, built with the template's date format and locale. Which tags
 * it takes and how it lays out the lines is named nowhere in the tree (the templates come from the
 * issuer, and a credential's attributes hold no MRZ): it takes no tag, so every tag passes it
 * unchanged.
 */
class MrzLineParser(private val dateFormat: String?, private val templateLocale: String?) : TemplateResolver() {
    override fun accepts(type: String) = false

    override fun parseValue(id: String, prop: String, data: Map<String, String>): String = id
}
