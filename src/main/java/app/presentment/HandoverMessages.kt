package app.presentment

/**
 * The NFC handover as exchanged, in raw NDEF bytes: the select message sent and the request
 * received. The session transcript is built from both.
 */
class HandoverMessages(val handoverSelect: ByteArray, val handoverRequest: ByteArray)
