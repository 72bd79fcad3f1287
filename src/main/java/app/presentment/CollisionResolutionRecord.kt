package app.presentment

/**
 * The handover request's collision resolution record ("cr"): its payload is the reader's random
 * number, kept as received.
 */
class CollisionResolutionRecord(payload: ByteArray) : NdefRecord2(TYPE, payload) {
    companion object {
        val TYPE = "cr".toByteArray(Charsets.UTF_8)
    }
}
