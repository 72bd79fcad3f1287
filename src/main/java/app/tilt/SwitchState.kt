package app.tilt

enum class SwitchState {
    On,
    Off,
}
