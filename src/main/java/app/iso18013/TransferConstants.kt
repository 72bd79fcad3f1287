/*
 * Holds the protocol name string as a compile-time constant.
 */
package app.iso18013

object TransferConstants {
    const val transferProtocol = "ISO18013-Transfer"
}
