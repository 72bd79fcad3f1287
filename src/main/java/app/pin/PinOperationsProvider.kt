/*
 * Contract that exposes a PinOperations through get, alongside the same untyped int-keyed
 * dispatch.
 */
package app.pin

interface PinOperationsProvider {
    fun dispatch(i: Int, vararg objects: Any?): Any?

    fun get(): PinOperations
}
