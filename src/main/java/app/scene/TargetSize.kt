package app.scene

/**
 * data class TargetSize
 *
 * [TargetSize] value object for setting up image in the [TargetSettings] class
 *
 * @property widthInPixels          width of the image in pixels
 * @property heightInPixels         height of the image in pixels
 */
data class TargetSize(val widthInPixels: Int, val heightInPixels: Int )
