/*
 * Wraps CertificationNumberChecker as a field validation strategy, turning a failed match into an
 * InvalidResult with a localized error message.
 */
package app.document4

import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.validation.FieldValidationStrategy
import com.dramevik.mobileid.realid.validation.InvalidResult
import com.dramevik.mobileid.realid.validation.ValidResult
import com.dramevik.mobileid.realid.validation.ValidationResult
import app.navigation6.ResourcesProvider

class DocumentCertificationNumberValidation(
    private val resourcesProvider: ResourcesProvider,
    private val certificationNumberValidator: CertificationNumberChecker
) : FieldValidationStrategy {

    override fun validate(value: String): ValidationResult {
        // Empty input also fails, since the pattern needs at least one allowed character; a
        // hyphen, for instance, is rejected.
        return if (!certificationNumberValidator.matches(value)) InvalidResult(
            resourcesProvider.getString(R.string.mid_wl_real_id_document_certification_number_validation_error)
        )
        else ValidResult
    }
}
