package drawing

import com.dramevik.biometricsdkuiextensions.ui.scene.drawing.DrawingModel

/**
 * Stand-in for the biometric SDK UI's clearing overlay (the SDK's renderer is not in the tree): it
 * draws nothing, so adding it clears the drawing area.
 */
class ClearOverlay : DrawingModel()
