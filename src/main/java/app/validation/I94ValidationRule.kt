/*
 * Adapts I94Validator to a field validation strategy. A match yields ValidResult, and a mismatch
 * yields InvalidResult with a localized error.
 */
package app.validation

import app.navigation6.ResourcesProvider
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.validation.FieldValidationStrategy
import com.dramevik.mobileid.realid.validation.InvalidResult
import com.dramevik.mobileid.realid.validation.ValidResult
import com.dramevik.mobileid.realid.validation.ValidationResult

class I94ValidationRule(
    val resourcesProvider: ResourcesProvider,
    val i94Validator: I94Validator
) : FieldValidationStrategy {
    override fun validate(value: String): ValidationResult {
        // The value must match exactly nine digits, one letter or digit, then one digit. For
        // example, "123456789A1" passes, while "1234567890A" fails.
        return if (i94Validator.test(value)) {
            ValidResult
        } else {
            InvalidResult(resourcesProvider.getString(R.string.mid_wl_real_id_i94_validation_error))
        }
    }
}
