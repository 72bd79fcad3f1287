/*
 * Declares the contract for a scan screen: lifecycle calls, enabling and disabling capture,
 * progress and instruction display, overlays, dialogs, and access to the drawing surface and
 * preview views. Callers drive it through these methods; the interface holds no state of its own.
 */
package app.scene2

import android.graphics.RectF
import android.view.View
import app.feedback.ResultSettings
import app.overlay2.PositionOverlay
import app.scene.TargetSettings
import app.tilt.settings.SceneSettings
import com.dramevik.biometricsdkuiextensions.ui.scene.drawing.DrawingArea
import kotlin.Function0 as a_2
import kotlin.Unit as M0_2
import kotlin.Pair as U_2
import target.TargetIndicator as ProgressOverlay

interface ScanScene {
    fun startScan()
    fun resumeScene()
    fun finishScene()
    fun setBounds(bounds: RectF)
    fun getSurfaceView(): View
    fun stopDrawing()
    fun setNoTappingListener(listener: a_2<M0_2>)
    fun setDistanceChange(distance: Float)
    fun showMessage(message: String)
    fun setInstruction(instruction: String)
    fun hideProgress()
    fun clearDrawing()
    fun enableCapture()
    fun disableCapture()
    /**
     * Receives an integer state together with the target and result settings in a single call.
     */
    fun updateState(state: Int, target: TargetSettings, result: ResultSettings)
    fun setFingerProgress(progress: Float)
    fun reset()
    fun showRetry()
    fun onCaptureComplete()
    fun setFingerCount(count: Int)
    val points: List<ProgressOverlay>
    fun hideFingerPrompt()
    /**
     * Reports the scene size as an Int pair, while getSurfaceSize reports the surface as a Float
     * pair.
     */
    fun getSceneSize(): U_2<Int, Int>
    fun getSurfaceSize(): U_2<Float, Float>
    val drawingArea: DrawingArea
    fun onStart()
    fun onPause()
    fun startCapture()
    fun showVehicleRestrictions(settings: SceneSettings)
    fun setFingerProgressBarMax(max: Long)
    fun animateProgress(progress: Long, duration: Int)
    fun hideOverlay()
    /**
     * Takes string resource ids for the title and message, plus a no-argument callback.
     */
    fun showDialog(titleResId: Int, messageResId: Int, action: a_2<M0_2>)
    val previewView: View
    fun setVehicleRestrictions(settings: SceneSettings, value: Int)
    fun stop()
    val controller: PositionOverlay
    fun release()
}
