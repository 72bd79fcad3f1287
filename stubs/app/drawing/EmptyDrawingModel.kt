package app.drawing

import com.dramevik.biometricsdkuiextensions.ui.scene.drawing.DrawingModel

/**
 * Stand-in for the biometric SDK UI's empty drawing model (the SDK's renderer is not in the tree):
 * set on a drawing area, it clears what was drawn over the preview.
 */
class EmptyDrawingModel : DrawingModel()
