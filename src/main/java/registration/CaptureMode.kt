package registration

/** Where the face capture of the enrollment runs: on this device, or by a remote capture session. */
enum class CaptureMode {
    LOCAL,
    REMOTE,
}
