package app.validation

import com.dramevik.mobileid.realid.validation.ValueValidator

class I94Validator : ValueValidator<String> {
    override fun test(value: String): Boolean = checkFormat(value)

    // Nine digits, one letter or digit, then one digit
    private fun checkFormat(value: String): Boolean {
        // The pattern must cover the whole value, so exactly 11 characters pass; "12345678901"
        // passes, "123456789A" (ten) fails.
        return Regex("[0-9]{9}[a-zA-Z0-9][0-9]").matches(value)
    }
}
