package app.graphics

/** The lifecycle state of a capture scene. */
enum class SceneState {
    FINISHED,
    PAUSED,
    RUNNING,
    STARTED_NOT_PREPARED,
    UNREADY
}
