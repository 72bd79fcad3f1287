package app.scene

/** What the pointer does when it meets a target. */
enum class CollisionAction {
    NONE,
    HIDE
}
