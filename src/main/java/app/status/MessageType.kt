package app.status

/**
 * Which way a BLE session's message goes: the reader's request or the holder's response.
 */
enum class MessageType {
    REQUEST,
    RESPONSE
}
