package app.state

/**
 * The step a BLE transport's session is at, in the order a transfer goes through them: the
 * reader's start byte makes it READY, then the request is received and processed, and the
 * response sent. S2CDSSCRIPTOR_WRITE marks the reader's write of the server-to-client
 * characteristic's descriptor.
 */
enum class SessionState {
    INIT,
    READY,
    S2CDSSCRIPTOR_WRITE,
    RECEIVING,
    PROCESSING,
    SENDING,
    SENT
}
