/*
 * Empty generic marker interface whose type is restricted to non-null.
 */
package cbor

interface Wrapper<T : Any>
