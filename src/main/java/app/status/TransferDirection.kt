package app.status

/**
 * Direction of the bytes that a progress report counts.
 */
enum class TransferDirection {
    SENDING,
    RECEIVING
}

typealias TransferState = TransferDirection
