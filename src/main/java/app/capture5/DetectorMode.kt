package app.capture5

/** Whether a detector (MRZ, PDF417 ...) runs during document capture, and whether it must succeed. */
enum class DetectorMode {
    DISABLED,
    OPTIONAL,
    MANDATORY
}
