package preview

/**
 * Stand-in for the capture SDK's preview ratio (the camera driver's frame shape, not in the tree):
 * the preview frames are taken as 4:3 camera frames held upright, 3 wide to 4 high; the scene view
 * fits that ratio into its preview surface.
 */
object PreviewRatio {
    const val widthRatio = 3f
    const val heightRatio = 4f
}
