package face

/** Which part of a face capture failed, carried by the capture's error results. */
enum class CapturedComponent {
    UNKNOWN
}
