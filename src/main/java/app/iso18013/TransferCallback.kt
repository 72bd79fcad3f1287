/*
 * One-method callback receiving protocol, session id, success flag, message and data.
 */
package app.iso18013

interface TransferCallback {
    fun onTransfer(protocol: String, sessionId: String, success: Boolean, message: String, data: String)
}
