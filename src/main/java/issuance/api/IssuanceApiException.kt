/*
 * Exception for issuance API failures, carrying a message and an optional cause.
 */
package issuance.api

class IssuanceApiException(message: String, cause: Throwable? = null): Exception(message, cause)
