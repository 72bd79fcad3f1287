/*
 * Unchecked exception that only passes its message string up to RuntimeException.
 */
package com.dramevik.mobileid.sdk.authentication.biometric

class BiometricVerificationErrorException(message: String) : RuntimeException(message)
