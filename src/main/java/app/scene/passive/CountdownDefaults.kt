package app.scene.passive

class CountdownDefaults() {
    /**
     * Starts at 3; the scene's countdown settings block sets it.
     */
    var seconds: Int = 3
    var text: String = "Countdown..."
}
