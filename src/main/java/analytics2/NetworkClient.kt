package analytics2

/**
 * Which network analytics reports may be sent over: WIFI only, or any connected one.
 */
enum class NetworkClient {
    DEFAULT,
    WIFI,
}
