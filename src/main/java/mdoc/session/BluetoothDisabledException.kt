/*
 * Session failure raised when Bluetooth is off; its code stays at the default 0.
 */
package mdoc.session

class BluetoothDisabledException : SessionException("Bluetooth is not enabled")
