/*
 * Declares an empty singleton object with no members or state.
 */
package app.security.iso18013

object ConstantsHolder
