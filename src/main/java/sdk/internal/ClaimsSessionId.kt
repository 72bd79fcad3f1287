/*
 * Wraps a string value in its own type, with no validation of it.
 */
package sdk.internal

class ClaimsSessionId(val value: String)
