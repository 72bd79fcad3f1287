package app.capture5

/** Where CaptureTimer's countdown stands. */
enum class CountdownState {
    IDLE,
    STARTED,
    FINISHED
}
