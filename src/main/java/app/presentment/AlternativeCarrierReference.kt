package app.presentment

import android.nfc.NdefRecord

/**
 * An alternative carrier record ("ac"): the carrier power state, the id of the carrier data record
 * it points to, and the id of one auxiliary data record (none when empty). The reference's length
 * is the byte before it, as the handover request's parser reads it.
 */
class AlternativeCarrierReference(powerState: Int, val reference: String, auxiliary: String) :
    NdefRecord2(NdefRecord.RTD_ALTERNATIVE_CARRIER, payload(powerState, reference, auxiliary)) {
    companion object {
        /** Carrier power state "active". */
        const val POWER_STATE = 1

        private fun payload(powerState: Int, reference: String, auxiliary: String): ByteArray {
            val auxiliaries = if (auxiliary.isEmpty()) arrayOf() else arrayOf(auxiliary.toByteArray(Charsets.UTF_8))
            return byteArrayOf(powerState.toByte()) + NdefRecord2.concat(reference.toByteArray(Charsets.UTF_8)) +
                byteArrayOf(auxiliaries.size.toByte()) + NdefRecord2.concat(*auxiliaries)
        }
    }
}
