package app.graphics

/**
 * Simple 2 dimension vector
 */
class Vector2 (var x: Float = 0f, var y: Float = 0f ) {
    /**
     * Computed once at construction; later changes to x or y do not update it. For (3, 4) it is 5.
     */
    val length = Math.sqrt((x * x).toDouble() + y * y).toFloat()

    /** Dot product with [other]. */
    fun dot(other: Vector2): Float = combine(this, other)

    /** The z of the cross product with [other] (x * other.y - y * other.x). */
    fun cross(other: Vector2): Float = x * other.y - y * other.x

    companion object {
        /** Dot product of the two vectors. */
        fun combine(v1: Vector2, v2: Vector2): Float = v2.x * v1.x + v2.y * v1.y

        /** The vector from [from] to [to]. */
        fun create(to: FloatPosition, from: FloatPosition): Vector2 = Vector2(to.x - from.x, to.y - from.y)
    }
}
