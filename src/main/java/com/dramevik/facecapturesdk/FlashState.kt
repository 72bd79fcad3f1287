package com.dramevik.facecapturesdk

/** Whether the camera's flash is on during capture (from the plugin settings' flashEnabled). */
enum class FlashState {
    ON,
    OFF,
}
