/*
 * Supplies a PinCallbacks instance and a PinView control surface, in that order.
 */
package app.pin

interface PinComponent {
    fun getPinView(): PinCallbacks

    fun getPinActions(): PinView
}
