/*
 * Declares an empty singleton object in the authentication2 package.
 */
package authentication2

object ResultFactory
