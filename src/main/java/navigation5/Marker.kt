/*
 * Declares an empty class with no members and an implicit no-argument constructor.
 */
package navigation5

class Marker
