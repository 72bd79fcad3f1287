/*
 * Wraps a single error message string in a data class.
 */
package app.namespace

data class ErrorInfo(val errorMessage: String)
