package app.engagement.type

/** The kind of device engagement: none, by QR code or by NFC. */
enum class EngagementType {
    NONE,
    QR,
    NFC;

    /** NFC engagement carries a handover (select and request messages) into the session. */
    fun isNfc(): Boolean = this == NFC
}
