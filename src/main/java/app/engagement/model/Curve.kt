package app.engagement.model

/** The elliptic curve of a session's ephemeral keys. */
enum class Curve {
    P256
}
