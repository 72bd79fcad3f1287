package app.presentment

/**
 * The TNEP side of an HCE handover session, as the APDU commands hold it.
 */
interface TnepHandler {
    val tnepBuffer: PayloadBuffer
    fun onPrepareOutput()
    fun onSend()
}
