/*
 * Empty marker interface with two type parameters and no members.
 */
package cbor

interface Transform<from, to>
