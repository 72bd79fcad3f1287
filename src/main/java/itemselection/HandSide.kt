package itemselection

/** Which hand a finger capture is of. */
enum class HandSide {
    LEFT,
    RIGHT
}
