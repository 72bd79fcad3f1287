/*
 * Sealed hierarchy whose only subclass, Vector3, holds three float coordinates defaulting to zero.
 */
package com.dramevik.facecapturesdk

sealed class Vector3Base {
    class Vector3(
        val x: Float = 0f,
        val y: Float = 0f,
        val z: Float = 0f
    ) : Vector3Base()
}
