package app.graphics

data class FloatPosition(val x: Float, val y: Float) {
    /**
     * Prints "Position", not the class name, e.g. "Position(x=1.5, y=2.0)".
     */
    override fun toString(): String = buildString {
        append("Position(x=")
        append(x)
        append(", y=")
        append(y)
        append(')')
    }
}
