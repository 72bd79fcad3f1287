package app.scene

/** How the scene's pointer moves: pulsing in place or tracking the face. */
enum class PointerType {
    PULSING,
    TRACKING
}
