package app.presentment

/**
 * How far the NFC handover has got: nothing yet, the select message prepared for the reader, or
 * sent (the HCE service reports an ended handover as failed unless the select message was sent).
 */
enum class HandoverStep {
    NONE,
    PREPARE_SELECT_MESSAGE,
    SENT_SELECT_MESSAGE
}
