package app.display

/**
 * The holder's personal number: the "personalNumber" tag shows the national identity number, as
 * the privacy screen does for its personal-number row (app.privacy2.PrivacyAttributesProvider reads
 * both keys from nationalIdentityNumber).
 */
object PersonalNumberFormatter : TemplateResolver() {
    override fun accepts(type: String) = type == "personalNumber"

    override fun parseValue(id: String, prop: String, data: Map<String, String>): String =
        lookupOrEmpty("nationalIdentityNumber", data)
}
