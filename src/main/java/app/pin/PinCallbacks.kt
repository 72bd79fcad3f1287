/*
 * A callback contract for reporting whether an entered PIN was accepted or rejected.
 */
package app.pin

interface PinCallbacks {

    fun onPinAccepted()
    fun onPinRejected()

}
