/*
 * Base for error states, each carrying its own fixed message.
 */
package app.camera3

sealed class ErrorState(val message: String)
