package app.presentment

/**
 * The TNEP status record ("Te"): one byte, 0 for success; values from 0x80 on report an error.
 */
class IntValueRecord(value: Int) : NdefRecord2("Te".toByteArray(), byteArrayOf(value.toByte()))
