/*
 * Possible outcomes of a transfer: no result, an empty result, an NDEF message, or a message
 * paired with a key.
 */
package app.presentment

sealed class TransferResult {
    object NoResult : TransferResult()
    class MessageResult(val message: NdefMessageHolder) : TransferResult()
    class KeyedMessageResult(val message: NdefMessageHolder, val key: Result2) : TransferResult()
    class EmptyResult : TransferResult()
}
