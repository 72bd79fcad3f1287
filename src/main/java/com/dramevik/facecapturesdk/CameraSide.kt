package com.dramevik.facecapturesdk

/**
 * The camera a face capture uses, as the engine's camera selection takes it (MSCEngine's
 * checkCameraSwitch: 1 the front camera, 2 the back one).
 */
enum class CameraSide(@JvmField val code: Int) {
    FRONT(1),
    REAR(2),
}
