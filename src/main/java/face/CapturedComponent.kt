package face

/** Which part of a face capture failed, carried by the capture's error results. */
enum class CapturedComponent {
    UNKNOWN,

    /** The capture licence was refused: the capture never started. */
    INVALID_LICENCE
}
