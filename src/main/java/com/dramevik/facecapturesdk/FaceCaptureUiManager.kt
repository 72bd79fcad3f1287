/*
 * Drives the face-capture scene UI from capture events and hands each one to the main thread. On
 * construction it finds the camera surface in the scene view's tree. start runs its setup block
 * inside the caller's coroutine, while every other call launches a block on a main-thread scope
 * and returns without waiting. Calls that go through sceneController do nothing while it is null,
 * and hideUI and veltaZoPreparationFinished switch the surface between invisible and visible.
 */
package com.dramevik.facecapturesdk

import android.view.View
import android.view.ViewGroup
import com.dramevik.biometricsdkuiextensions.scene.face.FaceCaptureSceneController
import com.dramevik.biometricsdkuiextensions.scene.face.veltazo.VeltaZoCaptureSceneController
import com.dramevik.biometricsdkuiextensions.ui.scene.view.SceneView
import com.dramevik.capture.face.api.UISettings
import com.dramevik.capture.face.api.model.CaptureFeedback
import com.dramevik.capture.face.api.model.FaceTrackingInfo
import com.dramevik.capture.face.api.model.Liveness
import com.dramevik.capture.face.api.model.PointerInfo
import com.dramevik.capture.face.api.model.TargetInfo
import com.dramevik.capture.face.api.remote.model.OvalOverlay
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import morpho.urt.msc.mscengine.MorphoSurfaceView

class FaceCaptureUiManager(
    val uiSettings: UISettings?,
    val sceneView: SceneView
) {
    var sceneController: FaceCaptureSceneController? = null
    var pendingCount = 0
    /**
     * Scope bound to the main dispatcher; launched blocks are never joined here, so each update
     * call returns without waiting for its block.
     */
    var scope: CoroutineScope = CoroutineScope(Dispatchers.Main)
    /**
     * Null when no MorphoSurfaceView exists anywhere in the tree, and then the visibility calls do
     * nothing.
     */
    var morphoSurface: MorphoSurfaceView?

    init {
        // Breadth-first walk of the scene's view tree to find the camera surface.
        val queue = mutableListOf<View>().apply {
            add(sceneView)
        }
        val views = mutableListOf<View>()
        while (queue.isNotEmpty()) {
            // removeAt(0) makes the list a FIFO queue, so views are visited level by level; for
            // example, a root with children A and B, where A holds C, yields root, A, B, C.
            val view = queue.removeAt(0)
            views.add(view)
            if (view is ViewGroup) {
                for (index in 0 until view.childCount) {
                    queue.add(view.getChildAt(index))
                }
            }
        }
        // find takes the first match in that order, so the shallowest surface wins if there are
        // several.
        morphoSurface = views.find { it is MorphoSurfaceView } as MorphoSurfaceView?
    }

    suspend fun start(liveness: Liveness, totalSteps: Int?) {
        uiSettings?.let {
            // Unlike the other calls, this suspends the caller until the block finishes on Main;
            // with no uiSettings, nothing runs.
            withContext(Dispatchers.Main, UIManagerStart(this, liveness, totalSteps))
        }
    }

    fun updateProgress(newProgress: Float) {
        scope.launch(block = UpdateProgressTask(this, newProgress))
    }

    fun destroy() {
        scope.launch {
            // sceneView.release() runs only when the left side is null, as when no controller has
            // been set.
            sceneController?.release() ?: sceneView.release()
        }
    }

    fun updateNumberTargets(numberTargets: Int) {
        scope.launch(block = UIManagerUpdateNumberTargets(this, numberTargets))
    }

    fun updateFeedback(captureFeedback: CaptureFeedback) {
        scope.launch(block = UIManagerUpdateFeedback(this, captureFeedback))
    }

    fun updateFaceTrackingInfo(facesInfo: FaceTrackingInfo) {
        scope.launch(block = UIManagerUpdateFaceTrackingInfo(this, facesInfo))
    }

    fun updatePointer(pointerInfo: PointerInfo) {
        scope.launch(block = UpdatePointerTask(this, pointerInfo))
    }

    fun updateTarget(targetInfo: TargetInfo) {
        scope.launch(block = UpdateTargetTask(this, targetInfo))
    }

    fun updateOverlay(overlay: OvalOverlay) {
        scope.launch(block = UpdateOverlayTask(this, overlay))
    }

    fun hideUI() {
        scope.launch {
            morphoSurface?.visibility = View.INVISIBLE
        }
    }

    fun onError() {
        scope.launch {
            sceneController?.captureFailure()
        }
    }

    fun onSuccess() {
        scope.launch {
            sceneController?.captureSuccess()
        }
    }

    fun onTimeout() {
        scope.launch {
            sceneController?.captureTimeout()
        }
    }

    fun veltaZoPreparationFinished() {
        scope.launch {
            // Reverses the INVISIBLE set by hideUI.
            morphoSurface?.visibility = View.VISIBLE
            sceneController?.let {
                // Only the exact passive video controller class, not subclasses.
                if (it::class == VeltaZoCaptureSceneController::class) {
                    (it as VeltaZoCaptureSceneController).sceneView.hideProgress()
                }
            }
        }
    }

    fun veltaZoPreparationStarted() {
        scope.launch(block = UIManagerVeltaZoPreparationStarted(this))
    }

    fun stop() {
        scope.launch(block = UIManagerStop(this))
    }
}
