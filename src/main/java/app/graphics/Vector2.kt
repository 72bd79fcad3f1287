package app.graphics

/**
 * Simple 2 dimension vector
 */
class Vector2 (var x: Float = 0f, var y: Float = 0f ) {
    /**
     * Computed once at construction; later changes to x or y do not update it. For (3, 4) it is 5.
     */
    val length = Math.sqrt((x * x).toDouble() + y * y).toFloat()

    companion object {
        /** Dot product of the two vectors. */
        fun combine(v1: Vector2, v2: Vector2): Float = v2.x * v1.x + v2.y * v1.y
    }
}
