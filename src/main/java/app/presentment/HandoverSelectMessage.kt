package app.presentment

/**
 * The handover select message that the mdoc answers a handover request with: the select record,
 * the carrier data records it references, then the device engagement as auxiliary data.
 */
class HandoverSelectMessage(
    select: AlternativeCarrierMessage,
    carrierData: List<BleOobRecordBase>,
    deviceEngagement: CborReaderConfig
) : NdefMessageHolder(listOf(select) + carrierData + deviceEngagement)
