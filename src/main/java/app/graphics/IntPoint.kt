package app.graphics

/**
 * Class to contain an x,y point
 */
data class IntPoint(val x: Int, val y: Int) {
    /**
     * Prints "Point", not the class name, e.g. "Point(x=3, y=4)".
     */
    override fun toString(): String = buildString {
        append("Point(x=")
        append(x)
        append(", y=")
        append(y)
        append(')')
    }
}
