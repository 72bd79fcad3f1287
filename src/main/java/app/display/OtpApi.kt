package app.display

/**
 * A processor of the document templates whose template tags nothing in the tree names (the
 * templates come from the issuer, and no caller, comment or name here says which tags it takes or
 * what it makes of them): it takes no tag, so every tag passes it unchanged.
 */
object OtpApi : TemplateResolver() {
    override fun accepts(type: String) = false

    override fun parseValue(id: String, prop: String, data: Map<String, String>): String = id
}
