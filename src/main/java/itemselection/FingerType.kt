package itemselection

/** A finger of one hand, as picked for a finger capture (the thumb is captured on its own). */
enum class FingerType {
    INDEX,
    MIDDLE,
    RING,
    LITTLE
}

/** The items an ItemBuffer holds are the fingers picked for capture. */
typealias SelectableItem = FingerType
