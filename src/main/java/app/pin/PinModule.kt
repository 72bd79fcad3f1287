/*
 * Exposes a single accessor that supplies the PinComponent for the PIN feature.
 */
package app.pin

interface PinModule {
    fun getPinComponent(): PinComponent

}
