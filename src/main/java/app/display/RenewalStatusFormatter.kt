package app.display

import aamva.RenewalStatusMapper

/**
 * The document's renewal status ("renewalStatus"), shown as its display value: the same reading
 * the barcode's renewal status field makes of it (aamva.RenewalStatusMapper).
 */
object RenewalStatusFormatter : TemplateResolver() {
    override fun accepts(type: String) = type == "renewalStatus"

    override fun parseValue(id: String, prop: String, data: Map<String, String>): String = RenewalStatusMapper(data)
}
