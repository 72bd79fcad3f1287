package registration

/**
 * The liveness check that a live-capture session runs, as its request names it ("type"); the
 * values are the face capture configuration's LivenessType values.
 */
enum class RemoteLivenessType {
    NO_LIVENESS,
    ACTIVE,
    PASSIVE,
    PASSIVE_VIDEO;

    val remoteParamName: String
        get() = name
}
