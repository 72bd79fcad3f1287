/*
 * Sealed base for validation outcomes, which lets FieldValidationState's when omit an else branch.
 */
package com.dramevik.mobileid.realid.validation

sealed class ValidationResult
