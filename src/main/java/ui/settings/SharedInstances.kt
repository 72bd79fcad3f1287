/*
 * Declares an empty class with an empty companion object, holding no state.
 */
package ui.settings

class SharedInstances {
    companion object
}
