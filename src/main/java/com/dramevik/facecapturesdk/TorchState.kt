package com.dramevik.facecapturesdk

/**
 * The torch during a face capture, as the engine's camera action takes it (the numbers the
 * biometric SDK's Torch gives the same action).
 */
enum class TorchState(@JvmField val code: Int) {
    OFF(0),
    ON(1),
}
