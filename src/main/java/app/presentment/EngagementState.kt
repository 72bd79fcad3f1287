package app.presentment

/**
 * A step of the NFC handover: answers the reader's message and may name the step to go to.
 */
interface EngagementState {
    fun selectService(session: HandoverSettings, message: NdefMessageHolder?): NegotiatedHandoverResponse
}
