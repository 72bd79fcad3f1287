/*
 * Controls for a PIN view: enabling, disabling, hiding and showing it.
 */
package app.pin

interface PinView {
    fun enable()
    fun disable()
    fun hide()
    fun show()
}
