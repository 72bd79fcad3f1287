package app.presentment

/** The ephemeral keys that a transfer's session is set up from: the reader's and the device's. */
class Payload(val eReaderKey: ByteArray?, val eDeviceKey: ByteArray?)
