package app.document4

import com.dramevik.mobileid.realid.validation.ValueValidator
import kotlin.text.Regex

class CertificationNumberChecker : ValueValidator<String> {
    override fun test(value: String): Boolean = matches(value)

    // Accepts only letters, digits, commas, underscores and spaces.
    fun matches(value: String): Boolean {
        // The anchors and + mean the whole value must be allowed characters and be at least one
        // character long.
        val r = "^[a-zA-Z0-9,_ ]+${'$'}"
        return Regex(r).matches(value)
    }
}
