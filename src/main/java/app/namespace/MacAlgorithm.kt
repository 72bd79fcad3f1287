package app.namespace

/**
 * MAC algorithm of a device MAC, by its COSE algorithm id.
 */
enum class MacAlgorithm(val value: Long) {
    HMAC_SHA256(5);

    companion object {
        val DEFAULT: MacAlgorithm = HMAC_SHA256
    }
}
