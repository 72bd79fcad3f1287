/*
 * Builds the microScript text from the document number, birth date and expiry date, joined with no
 * separator. Both dates are converted from yyyy-MM-dd to MMddyyyy.
 */
package app.display

import java.text.SimpleDateFormat
import java.util.Locale

object DocumentFieldFormatter : TemplateResolver() {
    override fun accepts(type: String) = type == "microScript"

    override fun parseValue(id: String, prop: String, data: Map<String, String>): String {
        val docNum = TemplateResolver.resolveValue("documentId", data)
        val dob = TemplateResolver.resolveValue("birthDate", data)
        // An empty date contributes nothing, and 1990-03-07 becomes 03071990.
        val parsedDob = if (dob.isEmpty()) "" else SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(dob).run { SimpleDateFormat("MMddyyyy", Locale.US).format(this) }
        val expiry = TemplateResolver.resolveValue("expireDate", data)
        val parsedExpiry = if (expiry.isEmpty()) "" else SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(expiry).run { SimpleDateFormat("MMddyyyy", Locale.US).format(this) }

        return listOf(docNum, parsedDob, parsedExpiry).joinToString("")
    }
}
