/*
 * Empty marker interface with one nested class and no members.
 */
package cbor

interface Marker {
    class MarkerImpl
}
