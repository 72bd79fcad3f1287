/*
 * Acts as the NFC handover engagement state: its final message is a handover service select, and
 * each incoming NDEF message goes to the current resolver state, which may hand back its
 * successor.
 */
package app.presentment

import app.loader.RandomSource3

class NfcHandoverRequester(session: HandoverSettings):
    EngagementState2(session) {

    /**
     * Begins as a new resolver and is replaced whenever a negotiation returns a new state.
     */
    private var handoverState: EngagementState = HandoverResolverImpl()

    override fun createIdle() = TransferResult.NoResult

    override fun createFor(ndef: NdefMessageHolder) : TransferResult {
        val negotiated = handoverState.selectService(session, ndef)
        // A null newState keeps the current state for the next message.
        negotiated.newState?.let { handoverState = it }
        return negotiated.response
    }

    override fun createFinal() : TransferResult {
        val serviceSelect = ServiceSelectMessage("urn:nfc:sn:handover")
        EngagementLog.listener?.sendEngagement("ISO18013-Engagement","DEBUG",false,"Prepare initial message : $serviceSelect", "NFCHandoverInfo")
        return TransferResult.MessageResult(serviceSelect)
    }

    // Selects a transition by its key, as the other engagement states do; any other key gives null.
    override fun dispatch(_method: Int, vararg args: Any?): Any? =
        when (_method % (0xebdd660 xor RandomSource3.nextInt3())) {
            1 -> createIdle()
            2 -> createFor(args[0] as NdefMessageHolder)
            3 -> createFinal()
            else -> null
        }
}
