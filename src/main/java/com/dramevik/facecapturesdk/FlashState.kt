package com.dramevik.facecapturesdk

/** Whether the camera's flash is on during capture (from the plugin settings' flashEnabled). */
enum class FlashState(@JvmField val code: Int) {
    ON(1),
    OFF(0),
}
