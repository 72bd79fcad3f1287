package registration

/**
 * How strict a live-capture session's liveness check is, as its request names it
 * ("securityLevel"); the values are the face capture configuration's SecurityLevel values.
 */
enum class RemoteSecurityLevel {
    LOW,
    MEDIUM,
    HIGH;

    val remoteParamName: String
        get() = name
}
