/*
 * Single shared success outcome that FieldValidationState maps to an empty message.
 */
package com.dramevik.mobileid.realid.validation

object ValidResult: ValidationResult()
