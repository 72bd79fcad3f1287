/*
 * Declares an empty generic marker interface with no members.
 */
package cbor

interface Converter<T>
