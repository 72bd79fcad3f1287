/*
 * Empty generic marker interface parameterized by a single type.
 */
package cbor

interface Sink<T>
