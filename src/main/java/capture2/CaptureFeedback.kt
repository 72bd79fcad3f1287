/*
 * Sealed root of capture feedback; subclasses share this package and module.
 */
package capture2

sealed class CaptureFeedback
