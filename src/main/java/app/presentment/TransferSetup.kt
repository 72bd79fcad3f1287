package app.presentment

import app.crypto.CipherSuite
import app.engagement.type.EngagementType
import app.mdoc.session.ECKeyPair
import app.mdoc.session.EngagementChannel

/**
 * Singleton holding shared state for the active mDL transfer session.
 */
object TransferSetup {
    /** Reader key bytes taken from the payload. */
    var eReaderKey: ByteArray? = null

    /** Device key bytes taken from the payload. */
    var eDeviceKey: ByteArray? = null

    var engagementMode: ECKeyPair? = null

    /** The engagement channel type (QR code or NFC). */
    var engagementChannel: EngagementChannel = EngagementChannel.QR_CODE

    /** The cipher suite matching the device engagement's version. */
    var cipherSuite: CipherSuite = CipherSuite.N1985

    var sessionId: Long = 1

    var encodedEngagement: ByteArray? = null

    var sessionTranscript : ByteArray? = null

    /** The engagement's type as the session reads it: a QR code or NFC (static or negotiated). */
    val engagementType: EngagementType
        get() = if (engagementChannel == EngagementChannel.QR_CODE) EngagementType.QR else EngagementType.NFC

    /** The NFC handover's select and request messages; the session transcript carries them on NFC. */
    var handoverSelect: ByteArray? = null
    var handoverRequest: ByteArray? = null

    /**
     * Applies the payload, device engagement and encoding mode in one call.
     */
    fun configure(payload: Payload?, deviceEngagement: DeviceEngagement?, encodingMode: EncodingMode) {
        // Both keys are cleared when the payload is null, so a previous session's keys never carry
        // over.
        eReaderKey = payload?.eReaderKey
        eDeviceKey = payload?.eDeviceKey
        val mdocSecurityVersion = deviceEngagement?.version?.let { it.value.trim().toString() }
        // The list holds one suite, so every version, null included, ends up as N1985.
        cipherSuite = listOf(CipherSuite.N1985)
            .firstOrNull { it.version.trim().toString() == (mdocSecurityVersion?.let { version -> version.trim().toString() }) }
            ?: CipherSuite.N1985
        // Mapping by ordinal means reordering EncodingMode silently changes the chosen channel;
        // ordinals 2 and above all become NFC_STATIC.
        engagementChannel = when (encodingMode.ordinal) {
            0 -> EngagementChannel.QR_CODE
            1 -> EngagementChannel.NFC_NEGOTIATED
            else -> EngagementChannel.NFC_STATIC
        }
        // Falls back to 1 when there is no engagement or validUntil, matching the field's initial
        // value.
        sessionId = deviceEngagement?.security?.validUntil ?: 1L
        encodedEngagement = deviceEngagement?.encode(encodingMode)
    }
}
