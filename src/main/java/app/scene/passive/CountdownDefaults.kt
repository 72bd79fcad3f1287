package app.scene.passive

class CountdownDefaults() {
    /**
     * Starts at 3 and can only change inside this class.
     */
    var seconds: Int = 3
        private set
    var text: String = "Countdown..."
        private set
}
