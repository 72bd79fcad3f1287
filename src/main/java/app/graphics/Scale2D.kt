package app.graphics

data class Scale2D(val x: Float, val y: Float) {
    /**
     * Output looks like "Scale2D(x=2.0, y=0.5)".
     */
    override fun toString(): String = buildString {
        append("Scale2D(x=")
        append(x)
        append(", y=")
        append(y)
        append(')')
    }
}
