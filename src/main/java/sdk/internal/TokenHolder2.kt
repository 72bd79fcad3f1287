package sdk.internal

/**
 * Wraps a single string value with no validation.
 */
class TokenHolder2(val value: String)
