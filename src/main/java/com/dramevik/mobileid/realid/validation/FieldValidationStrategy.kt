/*
 * Contract for checking one field value and returning a ValidationResult.
 */
package com.dramevik.mobileid.realid.validation

interface FieldValidationStrategy {
  fun validate(value: String): ValidationResult
}
