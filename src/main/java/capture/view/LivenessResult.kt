package capture.view

/**
 * The capture engine's liveness decision for one capture; code is the value the engine reports
 * (1 live, 0 fake, 2 no decision, -1 unknown), label the text kept with the capture's info.
 * UNCHECKED stands for a capture that had no liveness check.
 */
enum class LivenessResult(val code: Int, val label: String) {
    LIVE(1, "LIVE"),
    FAKE(0, "FAKE"),
    NO_DECISION(2, "NO_DECISION"),
    UNKNOWN(-1, "UNKNOWN"),
    UNCHECKED(-2, "UNCHECKED");

    companion object {
        fun fromCode(code: Int): LivenessResult = values().firstOrNull { it.code == code } ?: UNKNOWN

        fun fromValue(code: Int): LivenessResult = fromCode(code)
    }
}
