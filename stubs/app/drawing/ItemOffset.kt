package app.drawing

/**
 * Stand-in for the biometric SDK UI's drawing item offset (the SDK's renderer is not in the tree):
 * how far scaling the preview moved an item's centre, in canvas pixels.
 */
data class ItemOffset(val x: Float, val y: Float)
