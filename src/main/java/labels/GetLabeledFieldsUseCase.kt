/*
 * Declares a class that holds a PrivacyAttributes instance as isoLabelUseCase and adds no
 * behaviour.
 */
package labels

import privacy.PrivacyAttributes

class GetLabeledFieldsUseCase(
    val isoLabelUseCase: PrivacyAttributes
)
