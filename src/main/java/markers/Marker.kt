/*
 * Declares an empty class named Marker with no members or state.
 */
package markers

class Marker
