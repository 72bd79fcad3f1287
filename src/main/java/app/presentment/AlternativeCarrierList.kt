package app.presentment

/**
 * The alternative carrier records that a handover request or select message embeds, in order.
 */
class AlternativeCarrierList(val carriers: List<AlternativeCarrierReference>) : NdefMessageHolder(carriers) {
    /** The embedded message's bytes in hex, for the log. */
    val content: String?
        get() = HexUtil.toHex(toBytes())
}
