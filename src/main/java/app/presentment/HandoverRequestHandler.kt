/*
 * Parses an NFC Handover Request that arrives as an NDEF message and answers it with a Handover
 * Select message offering a BLE carrier, or with a failure result. HandoverRequestHandler keeps
 * two flags across calls to selectService. A successful exchange sets both, after which any
 * message other than a deselect yields failure 1116. A deselect yields Closed only once the
 * handover has completed. Parsing runs inside one try block, so every exception raised while
 * parsing or building ends as failure 1117 with the exception message appended.
 */
package app.presentment

import android.nfc.NdefMessage
import android.nfc.NdefRecord
import co.nstant.`in`.cbor.CborBuilder
import kotlin.text.Charsets

class HandoverRequestHandler : EngagementState {

    /**
     * Set only after a Handover Select message has been built. It decides whether a later deselect
     * reports Closed or failure 1122.
     */
    var handoverCompleted = false
    /**
     * Set together with handoverCompleted on success. Once true, every later message that is not a
     * deselect is answered with failure 1116 without being parsed.
     */
    var deselectReceived = false

    /**
     * Checks run in a fixed order: deselect first, then the deselectReceived flag, then full
     * parsing, so a deselect is still honoured after a completed handover. A null ndefMessage
     * throws NullPointerException from the !! before the try block, so it is not turned into a
     * failure result.
     */
    override fun selectService(
        handoverSettings: HandoverSettings, ndefMessage: NdefMessageHolder?
    ): NegotiatedHandoverResponse {
        // A record of the service-name type whose payload starts with 0x00 is treated as the
        // deselect command. Any such record anywhere in the message triggers this path.
        if (ndefMessage!!.records.any { it.matches(NdefRecord2.RecordType(ServiceNameRecord.SERVICE_TAG)) && it.payload.value.firstOrNull() == 0x00.toByte() }) {

            EngagementLog.enumMaps.logger?.sendEngagement(
                tag = "ISO18013-Engagement",
                logLevel = "DEBUG",
                isError = false,
                message = "Selected State -> Ready State",
                tag2 = "NFCHandoverInfo"
            )

            // Deselect
            return NegotiatedHandoverResponse(
                if (handoverCompleted) TransferResult.KeyedMessageResult(
                    ServiceSelectMessage("urn:nfc:sn:handover"), Result2.Closed
                ) else TransferResult.KeyedMessageResult(
                    ServiceSelectMessage("urn:nfc:sn:handover"), Result2.Failure(
                        1122, " NFC Handover Error :: Handover Select error"
                    )
                ), HandoverResolverImpl()
            )
        }

        if (deselectReceived) {

            EngagementLog.enumMaps.logger?.sendEngagement(
                tag = "ISO18013-Engagement",
                logLevel = "TBS",
                isError = false,
                message = "Handover Error : " + TypedMessageHolder.WideMessage().toString(),
                tag2 = "NFCHandoverInfo"
            )

            // The resolver slot is null here, unlike the deselect path, which passes a
            // HandoverResolverImpl.
            return NegotiatedHandoverResponse(
                TransferResult.KeyedMessageResult(
                    TypedMessageHolder.WideMessage(), Result2.Failure(
                        1116,
                        "NFC Handover Error :: Deselect Service command not received"
                    )
                ), null
            )
        }

        val holder = try {
            val records = ndefMessage.records
            // records[0] on an empty message throws IndexOutOfBoundsException, which the catch
            // below turns into failure 1117.
            val requestRecord = records[0]
            if (!(requestRecord.matches(NdefRecord2.RecordType(NdefRecord.RTD_HANDOVER_REQUEST)) && requestRecord.payload.value[0] == 0x15.toByte())) {
                // The 1119 code, like 1104, 1105 and 1106 below, does not reach the caller. The
                // catch reports every exception as 1117 and keeps only this text through
                // e.message.
                throw CoreException3.ProtocolException(1119, "Nfc Error :: Invalid Handover Request Record : " + 0x15)
            }
            val requestPayload = requestRecord.payload.value
            // The first payload byte is the version, the rest is an embedded NDEF message
            val requestMessage = NdefMessage(requestPayload.copyOfRange(1, requestPayload.size))
            // The embedded message must hold at least two records. The first must be a collision
            // resolution record, and the second must wrap records that are all alternative carrier
            // records; fewer records end in an index error and failure 1117.
            val collisionRecord = NdefUtils.fromNdefRecord(requestMessage.records[0])
            if (!collisionRecord.matches(NdefRecord2.RecordType(CollisionResolutionRecord.TYPE))) {
                throw CoreException3.ProtocolException(1104, "Nfc Error :: Ndef Invalid Collision Resolution Record")
            }
            val collisionResolution = CollisionResolutionRecord(collisionRecord.payload.value)
            val alternativeCarriers = AlternativeCarrierList(
                NdefMessageHolder(NdefUtils.fromNdefRecord(requestMessage.records[1])).records.map { carrierRecord ->
                    if (!carrierRecord.matches(NdefRecord2.RecordType(NdefRecord.RTD_ALTERNATIVE_CARRIER))) {
                        throw CoreException3.ProtocolException(1106, "Nfc Error :: Ndef Invalid Alternative Carrier Record")
                    }
                    val carrierPayload = carrierRecord.payload.value
                    // Byte 1 holds the length of the reference that starts at byte 2
                    val referenceLength = carrierPayload[1].toInt() and 0xFF
                    // Example: payload [p, 3, 'a', 'b', 'c'] gives referenceLength 3 and reference
                    // "abc". With byte 1 set to 4, 4 + 2 = 6 exceeds size 5 and the record is
                    // rejected. A payload shorter than two bytes fails earlier with an index
                    // error.
                    if (referenceLength + 2 > carrierPayload.size) {
                        throw CoreException3.ProtocolException(1106, "Nfc Error :: Ndef Invalid Alternative Carrier Record")
                    }
                    val reference = String(carrierPayload.copyOfRange(2, referenceLength + 2), Charsets.UTF_8)
                    // Only the parsed reference string is kept; the power state is always the
                    // POWER_STATE constant and the third field is empty.
                    AlternativeCarrierReference(AlternativeCarrierReference.POWER_STATE, reference, "")
                }
            )
            val handoverRequestRecord = HandoverRequestRecord(0x15, collisionResolution, alternativeCarriers)

            // Carrier data records are all records after the request. Records with TNF 2 (MIME
            // media) must carry the BLE OOB MIME type, or parsing stops. Records with any other
            // TNF map to null and are dropped by filterNotNull.
            val carrierDataRecordList = records.subList(1, records.size).map { record ->
                if (record.tnf.value.toInt() == 2) {
                    if (!record.type.value.contentEquals(BleOobRecordBase.BleOobRecord.MIME_TYPE)) {
                        throw CoreException3.ProtocolException(1105, "Nfc Error :: Ndef Unsupported Carrier Data Record")
                    }
                    val recordId = String(record.id.value, Charsets.UTF_8)
                    val payload = record.payload.value
                    // Payload is a sequence of length-prefixed structures, each starting with a type byte
                    val structures = ArrayList<ByteArray>()
                    var offset = 0
                    /**
                     * Each length byte counts the bytes after it, type byte included. Example:
                     * payload [2, 28, 0, ...] gives start 1, offset 3 and structure [28, 0], and
                     * the loop continues at offset 3. A length that runs past the end throws, and
                     * a zero length yields an empty structure that is skipped below.
                     */
                    while (offset < payload.size) {
                        val start = offset + 1
                        offset = (payload[offset].toInt() and 0xFF) + start
                        if (offset > payload.size) {
                            throw CoreException3.ProtocolException(1105, "Nfc Error :: Ndef Unsupported Carrier Data Record")
                        }
                        structures.add(payload.copyOfRange(start, offset))
                    }
                    var peripheralRole = false
                    var centralRole = false
                    var uuid: ByteArray? = null
                    var address: ByteArray? = null
                    /**
                     * Only types 7, 27 and 28 are read and other types are ignored. A repeated
                     * type overwrites the earlier value, so the last one wins.
                     */
                    for (structure in structures) {
                        if (structure.isEmpty()) continue
                        val structureType = structure[0]
                        val value = structure.copyOfRange(1, structure.size)
                        when (structureType.toInt()) {
                            7 -> {
                                // Type 7 stores the UUID; the role flags come from type 28 alone,
                                // whether it comes before or after the UUID.
                                uuid = value
                            }

                            27 -> address = value

                            28 -> if (value.isNotEmpty()) {
                                // Role 0 means peripheral only, 1 central only, and 2 or 3 both;
                                // any other value clears both flags. Without a type 28 structure
                                // both flags stay false.
                                val role = value[0].toInt()
                                peripheralRole = role == 0 || role == 2 || role == 3
                                centralRole = role == 1 || role == 2 || role == 3
                            }
                        }
                    }
                    /**
                     * The fourth argument is always null here; only roles, UUID and address come
                     * from the record.
                     */
                    val bleOobRecord = BleSettings(peripheralRole, centralRole, uuid, null, address)
                    EngagementLog.enumMaps.logger?.sendEngagement(
                        tag = "ISO18013-Engagement",
                        logLevel = "DEBUG",
                        isError = false,
                        message = "BLE Data -> Record ID : " + recordId + " Device Address : " + address + " UUID: " + uuid,
                        tag2 = "Ble"
                    )
                    BleOobRecordBase.BleOobRecord(recordId, bleOobRecord)
                } else null
            }.filterNotNull()

            EngagementLog.enumMaps.logger?.sendEngagement(
                tag = "ISO18013-Engagement",
                logLevel = "DEBUG",
                isError = false,
                message = "HR : Carrier Data Record " + carrierDataRecordList.toString(),
                tag2 = "NFCHandoverInfo"
            )

            // If the last record has TNF 4 (external type), it is kept as the auxiliary record;
            // otherwise none is set. In a single-record message the last record is the request
            // record itself.
            val lastRecord = records.last()
            var auxiliaryRecord: CborReaderConfig? = null
            if (lastRecord.tnf.value.toInt() == 4) {
                auxiliaryRecord = CborReaderConfig(lastRecord.type, lastRecord.id, lastRecord.payload)
            }
            EngagementLog.enumMaps.logger?.sendEngagement(
                tag = "ISO18013-Engagement",
                logLevel = "DEBUG",
                isError = false,
                message = "HR : Auxiliary Data Record " + auxiliaryRecord.toString(),
                tag2 = "NFCHandoverInfo"
            )

            val handoverRecordList = HandoverRecordList(handoverRequestRecord, carrierDataRecordList, auxiliaryRecord)

            val optionalRecord = handoverRecordList.optionalRecord
            // A failed version check is only logged, and processing continues with the same record
            // list.
            if (optionalRecord != null) {
                if (!DocumentVersionValidator.verifyDocument(optionalRecord, EngagementTypes.MDOC_READER_ENGAGEMENT)) {
                    EngagementLog.enumMaps.logger?.sendEngagement(
                        tag = "ISO18013-Engagement",
                        logLevel = "DEBUG",
                        isError = false,
                        message = "Reader Engagement Invalid Structure : ${
                            DocumentVersionValidator.parseVersion(optionalRecord)?.let {
                                CborBuilder().addMap().put(0L, it.text).end().build().firstOrNull()
                            }
                        }",
                        tag2 = "NFCHandoverInfo"
                    )
                }
            }

            var negotiatedCarrier: BleSettings? = null
            // Each callback overwrites negotiatedCarrier, so only the final callback's result
            // counts, even when it is null after an earlier non-null result.
            handoverRecordList.forEachRecord { carrierRecord ->
                negotiatedCarrier = handoverSettings.negotiate(carrierRecord)
            }

            // The local val lets the compiler smart-cast to non-null, which it cannot do for a var
            // captured in a lambda.
            val bleOobRecord = negotiatedCarrier
            if (bleOobRecord != null) {
                // auxiliaryData from the settings becomes the payload of the device engagement
                // record in the select message.
                val deviceEngagement = handoverSettings.auxiliaryData
                EngagementLog.enumMaps.logger?.sendEngagement(
                    tag = "ISO18013-Engagement",
                    logLevel = "DEBUG",
                    isError = false,
                    message = "Prepare Handover Select message",
                    tag2 = "NFCHandoverInfo"
                )
                // The select message offers one carrier, referenced as "0", which matches the id
                // "0" of the single BLE carrier data record built below.
                val alternativeCarrierList = AlternativeCarrierList(
                    listOf(
                        AlternativeCarrierReference(AlternativeCarrierReference.POWER_STATE, "0", "mdoc")
                    )
                )
                EngagementLog.enumMaps.logger?.sendEngagement(
                    tag = "ISO18013-Engagement",
                    logLevel = "DEBUG",
                    isError = false,
                    message = "Alternative Carrier :" + HexUtil.toHex(
                        alternativeCarrierList.toNdefMessage().records.firstOrNull()?.payload
                    ),
                    tag2 = "NFCHandoverInfo"
                )
                // 0x15 is the same value the request payload must start with.
                val alternativeCarrierMessage = AlternativeCarrierMessage(0x15, alternativeCarrierList)
                EngagementLog.enumMaps.logger?.sendEngagement(
                    tag = "ISO18013-Engagement",
                    logLevel = "DEBUG",
                    isError = false,
                    message = "AlternativeCarrierMessage" + alternativeCarrierList.content,
                    tag2 = "NFCHandoverInfo"
                )
                val selectCarrierDataRecords = listOf(BleOobRecordBase.BleOobRecord("0", bleOobRecord))
                EngagementLog.enumMaps.logger?.sendEngagement(
                    tag = "ISO18013-Engagement",
                    logLevel = "DEBUG",
                    isError = false,
                    message = "CarrierDataRecords " + selectCarrierDataRecords,
                    tag2 = "NFCHandoverInfo"
                )
                val deviceEngagementRecord = EngagementTypes.MDOC_ENGAGEMENT
                // This record's type and id are the UTF-8 bytes of MDOC_ENGAGEMENT's type and data
                // strings.
                val deviceEngagementAuxRecord = CborReaderConfig(
                    NdefRecord2.RecordType(deviceEngagementRecord.type.toByteArray(Charsets.UTF_8)),
                    NdefRecord2.RecordId(deviceEngagementRecord.data.toByteArray(Charsets.UTF_8)),
                    NdefRecord2.RecordPayload(deviceEngagement)
                )
                EngagementLog.enumMaps.logger?.sendEngagement(
                    tag = "ISO18013-Engagement",
                    logLevel = "DEBUG",
                    isError = false,
                    message = "CborReaderConfig " + deviceEngagementAuxRecord,
                    tag2 = "NFCHandoverInfo"
                )
                EngagementLog.enumMaps.logger?.sendEngagement(
                    tag = "ISO18013-Engagement",
                    logLevel = "DEBUG",
                    isError = false,
                    message = "Return Handover Select message",
                    tag2 = "NFCHandoverInfo"
                )
                val handoverSelectMessage: NdefMessageHolder = HandoverSelectMessage(
                    alternativeCarrierMessage, selectCarrierDataRecords, deviceEngagementAuxRecord
                )
                EngagementLog.enumMaps.logger?.sendEngagement(
                    tag = "ISO18013-Engagement",
                    logLevel = "DEBUG",
                    isError = false,
                    message = "Handover Select message ndef " + handoverSelectMessage.toNdefMessage(),
                    tag2 = "NFCHandoverInfo"
                )
                EngagementLog.enumMaps.logger?.sendEngagement(
                    tag = "ISO18013-Engagement",
                    logLevel = "DEBUG",
                    isError = false,
                    message = "Handover Select message hex " + HexUtil.toHex(handoverSelectMessage.toNdefMessage().toByteArray()),
                    tag2 = "NFCHandoverInfo"
                )
                // The encoded select message comes first and the encoded request as received comes
                // second.
                val handoverMessages = HandoverMessages(
                    handoverSelectMessage.toNdefMessage().toByteArray(),
                    ndefMessage.toNdefMessage().toByteArray()
                )
                EngagementLog.enumMaps.logger?.sendEngagement(
                    tag = "ISO18013-Engagement",
                    logLevel = "DEBUG",
                    isError = false,
                    message = "Handover Request message " + HexUtil.toHex(ndefMessage.toNdefMessage().toByteArray()),
                    tag2 = "NFCHandoverInfo"
                )
                EngagementLog.enumMaps.logger?.sendEngagement(
                    tag = "ISO18013-Engagement",
                    logLevel = "DEBUG",
                    isError = false,
                    message = "MAC Address " + HexUtil.toHex(bleOobRecord.bleMacAddress),
                    tag2 = "NFCHandoverInfo"
                )
                // Both flags are set only on this path, after the select message is fully built.
                // An exception before this point leaves them unchanged.
                deselectReceived = true
                handoverCompleted = true

                TransferResult.KeyedMessageResult(
                    handoverSelectMessage, Result2.Success(handoverMessages, bleOobRecord)
                )
            } else {
                // When no carrier was negotiated, the result is failure 1118 instead of a select
                // message, and the flags stay unchanged.
                EngagementLog.enumMaps.logger?.sendEngagement(
                    tag = "ISO18013-Engagement",
                    logLevel = "TBS",
                    isError = false,
                    message = "NFC error : " + TypedMessageHolder.WideMessage().toString(),
                    tag2 = "NFCHandoverInfo"
                )
                TransferResult.KeyedMessageResult(
                    TypedMessageHolder.WideMessage(),
                    Result2.Failure(
                        1118, "NFC Error :: Generic Error"
                    )
                )
            }
        } catch (e: Exception) {
            // Any exception from parsing or building ends here, including the coded protocol
            // exceptions thrown above.
            EngagementLog.enumMaps.logger?.sendEngagement(
                tag = "ISO18013-Engagement",
                logLevel = "TBS",
                isError = false,
                message = "NFC error : " + TypedMessageHolder.WideMessage().toString() + ", " + e.message,
                tag2 = "NFCHandoverInfo"
            )
            TransferResult.KeyedMessageResult(
                TypedMessageHolder.WideMessage(),
                Result2.Failure(
                    1117,
                    "NFC Handover Error :: Received exception during Handover in Selected state" + e.message
                )
            )
        }
        // Results from this path never carry a resolver; only the deselect path supplies one.
        return NegotiatedHandoverResponse(holder, null)
    }
}
