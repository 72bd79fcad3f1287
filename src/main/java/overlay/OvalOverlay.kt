/*
 * Holds an oval's width, height and centre point, plus three shared scale constants.
 */
package overlay

data class OvalOverlay(val width: Float, val height: Float, val centerX: Float, val centerY: Float) {
  companion object {
    const val fullScale: Float = 2.0f
    const val minScale: Float = 0.9f
    const val maxScale: Float = 1.1f
  }
}
