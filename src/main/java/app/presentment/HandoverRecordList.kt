/*
 * Assembles an NDEF message from a handover request, carrier records and an optional reader
 * config, and visits the carrier records named by the handover's carriers.
 */
package app.presentment

class HandoverRecordList(
    val handoverRecord: HandoverRequestRecord,
    val carrierRecords: List<BleOobRecordBase>,
    val optionalRecord: CborReaderConfig?
) : NdefMessageHolder(buildList {
    add(handoverRecord)
    addAll(carrierRecords)
    /**
     * The config goes last and only when present.
     */
    if (optionalRecord != null) add(optionalRecord)
}) {
    companion object
    fun forEachRecord(action: (BleOobRecordBase) -> Unit) {
        with(handoverRecord.serviceInfo) {
            // Passes every record whose id matches the carrier reference to the action.
            fun carrierRef(reference: String) {
                val consumer = ConsumerAdapter(action)
                // Ids are compared as bytes; a record named by two references is visited twice.
                carrierRecords.forEach { if (it.id.value.contentEquals(reference.toByteArray())) consumer(it) }
            }
            if (carriers.isEmpty()) throw CoreException3.ProtocolException(1107,"Nfc Error :: Ndef Alternative Carrier Record Not Found")
            else carriers.forEach { carrierRef(it.reference) }
        }

    }
}
