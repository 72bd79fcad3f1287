/*
 * Holds a list of NDEF record values and converts them, in order, into an Android NdefMessage or
 * its serialized bytes, building a new message on each call.
 */
package app.presentment

import android.nfc.NdefMessage
import android.nfc.NdefRecord

open class NdefMessageHolder(val records: List<NdefRecord2>) {
    constructor(record: NdefRecord2) : this(listOf(record))

    fun toNdefMessage(): NdefMessage {
        val ndefRecords = records.map {
            NdefRecord(it.tnf.value, it.type.value, it.id.value, it.payload.value)
        }.toTypedArray()
        return NdefMessage(ndefRecords)
    }

    fun toBytes(): ByteArray = toNdefMessage().toByteArray()
}
