/*
 * Declares an empty singleton object with no members.
 */
package app.wallet2

object PelvaTorHolder2
