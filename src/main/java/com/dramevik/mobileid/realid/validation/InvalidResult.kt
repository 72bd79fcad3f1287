/*
 * Failed validation outcome whose message becomes FieldValidationState's errorMessage.
 */
package com.dramevik.mobileid.realid.validation

class InvalidResult(val message: String) : ValidationResult()
