package app.mdoc.session

/** How a device authenticates its response. */
enum class AuthMethod {
    HMAC,
    SIGNATURE
}
