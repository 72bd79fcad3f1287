/*
 * Declares an empty Constants class with no members or behaviour.
 */
package mdoc.session

class Constants
