/*
 * Holds only an empty companion object, with no state or behaviour of its own.
 */
package app.migration.zalbetro

class EmptyHolder {
    companion object
}
