/*
 * Drives a "join the points" face-capture scene from capture events. onError places and selects
 * target points, onProgress advances the active connection and shows hints, and onCompleted
 * anchors the first point and tracks the live point against the pending target. All drawing goes
 * through captureUi, which applyPreviewRect rebuilds for the preview scale. With interpolation on,
 * trackingHelper is started in awaitReady, feeds frames to onInterpolatedPositionReceived once
 * applyPreviewRect registers it, and is stopped in finishScene. finishScene and release both clear
 * the shared run state: counters, pending target and the two setup flags.
 */
package com.dramevik.biometricsdkuiextensions.scene.face.jointhepoints

import android.graphics.Path
import capture2.Cr2dCurrentPoint
import capture2.Cr2dTargetPoint
import app.graphics.IntPoint
import app.graphics.FloatPosition as Position
import app.graphics.Scale2D
import com.dramevik.biometricsdkuiextensions.scene.face.FaceCaptureSceneController
import com.dramevik.biometricsdkuiextensions.ui.scene.view.SceneView
import capture.callbacks.EventListener
import drawing.PathOverlay
import app.scene.InterpolatedSceneSettings
import app.scene.JoinThePointsSceneSettings
import kotlin.math.abs

internal class JoinThePointsFaceScene(
    sceneView: SceneView,
    private val settings: InterpolatedSceneSettings,
) : FaceCaptureSceneController(sceneView, settings), EventListener {

    /**
     * Per-run counters shared by onError and onProgress, cleared by finishScene and release.
     */
    private val captureInformation = LocalCaptureInformation()
    /**
     * Latest target reported with current set; onCompleted hit-tests the live point against it.
     */
    private var pendingTarget: Cr2dTargetPoint? = null

    /**
     * Set after onCompleted has anchored points[0] at the first live point, so that anchoring
     * happens once per run.
     */
    private var isStarted: Boolean = false
    /**
     * Set after onError has rescaled points[0] once by the scene's x scale.
     */
    private var isTargetSetUp: Boolean = false

    /**
     * Cast on every access, so it always follows the scene most recently assigned to captureUi.
     */
    private val presenter: JoinThePoints
        get() = captureUi as JoinThePoints

    init {
        // Built at scale 1.0 on both axes until applyPreviewRect replaces it with the preview
        // scale.
        captureUi = JoinThePointsScene(
            Scale2D(FULL_SCALE, FULL_SCALE),
            sceneView,
            settings.sceneSettings as JoinThePointsSceneSettings,
            currentFeedbackCode(),
        )
    }

    override suspend fun awaitReady() {
        if (settings.useInterpolation) {
            trackingHelper.start()
        }
        super.awaitReady()
    }

    /**
     * Replaces the whole scene object, so points placed on the previous one are not carried over.
     */
    override fun applyPreviewRect(previewScale: Scale2D) {
        captureUi = JoinThePointsScene(
            previewScale,
            sceneView,
            settings.sceneSettings as JoinThePointsSceneSettings,
            currentFeedbackCode(),
        )
        if (settings.useInterpolation) {
            trackingHelper.setOnFrame(::onInterpolatedPositionReceived)
        }
    }

    override fun showPreview() {
        sceneView.setVehicleRestrictions(settings.sceneSettings, settings.targetCount)
    }

    override fun finishScene() {
        if (settings.useInterpolation) {
            trackingHelper.stop()
        }
        super.finishScene()
        captureInformation.reset()
        pendingTarget = null
        isStarted = false
        isTargetSetUp = false
    }

    override fun release() {
        super.release()
        captureInformation.reset()
        pendingTarget = null
        isStarted = false
        isTargetSetUp = false
    }

    /**
     * Each interpolated frame moves the marker, then redraws the segment to the previous point.
     */
    private fun onInterpolatedPositionReceived(position: Position) {
        withCatching {
            presenter.bindMarker(position)
            refreshScene(this)
        }
    }

    override fun currentFeedbackCode() = 50

    override fun captureFailure(callback: () -> Unit) {
        withCatching {
            super.captureFailure(callback)
            presenter.runWhenDone(callback)
        }
    }

    override fun captureTimeout(callback: () -> Unit) {
        withCatching {
            super.captureTimeout(callback)
            presenter.animateStep(cachedIndex, callback)
        }
    }

    override fun captureSuccess(callback: () -> Unit) {
        withCatching {
            presenter.animateToPoint(cachedIndex, callback)
            super.captureSuccess(callback)
        }
        fallBackOn {
            callback()
            super.captureSuccess(callback)
        }
    }

    override fun onError(captureTargetPoint: Cr2dTargetPoint) {
        withCatching {
            if (captureTargetPoint.show) {
                if (!isTargetSetUp) {
                    val byeByeScene = captureUi as JoinThePointsScene
                    val prevPoint = byeByeScene.points[0]
                    prevPoint.scaleBy(byeByeScene.scale.x).refresh()
                    isTargetSetUp = true
                }

                // Target numbers are shifted by one: target 0 goes to point index 1, because index
                // 0 is the starting point.
                val targetIndex = captureTargetPoint.number + 1

                presenter.moveTo(targetIndex, captureTargetPoint.radius)
                presenter.placePoint(
                    IntPoint(captureTargetPoint.x, captureTargetPoint.y),
                    targetIndex,
                )

                if (captureTargetPoint.current) {
                    pendingTarget = captureTargetPoint
                    // Reselects only when the current target changes, so repeated events for the
                    // same target leave the selection alone.
                    if (cachedIndex != targetIndex) {
                        cachedIndex = targetIndex
                        presenter.selectPoint(cachedIndex)
                    }
                }
                // With targetsCount 3, this is true from targetIndex 3 onward. While targetsCount
                // is still 0 it is true at once, since 0 > -1.
                val isLastTarget = captureInformation.targetIndex > (captureInformation.targetsCount - 1)
                val requireHinting = !captureTargetPoint.current
                val hasConnection = captureInformation.isActiveTargetConnected
                // Clearing the connected flag makes this hint fire once per completed connection.
                if (requireHinting && isLastTarget && hasConnection) {
                    val byeByeScene = captureUi as JoinThePointsScene
                    byeByeScene.resetIndex(cachedIndex)
                    presenter.showHint(cachedIndex)
                    captureInformation.isActiveTargetConnected = false
                }
                // Counts every shown target event, whether or not it is current.
                captureInformation.targetIndex++
            }
        }
    }

    override fun onProgress(index: Int, progress: Int) {
        // targetsCount is taken from the first reported index while it is zero. A first index of 0
        // leaves it zero, so a later call sets it.
        if (captureInformation.targetsCount == 0) {
            captureInformation.targetsCount = index
        }
        withCatching {
            // Progress is ignored until a target has been selected, that is while cachedIndex is
            // -1.
            if (cachedIndex != -1) {
                // A full connection is remembered here so onError can later show a hint for it.
                if (progress == PROGRESS_MAX) captureInformation.isActiveTargetConnected = true
                presenter.moveBy(progress, cachedIndex)
                if (cachedIndex == index && progress == PROGRESS_MAX) {
                    val byeByeScene = captureUi as JoinThePointsScene
                    byeByeScene.resetIndex(cachedIndex)
                    presenter.showHint(cachedIndex)
                }
            }
        }
    }

    override fun onCompleted(captureCurrentPoint: Cr2dCurrentPoint) {
        withCatching {
            if (captureCurrentPoint.show) {
                feedback.clearFeedback()
                val pointLive = IntPoint(captureCurrentPoint.x, captureCurrentPoint.y)
                // The first shown point is converted to scene coordinates with the scene offsets,
                // then the other points are cleared.
                if (!isStarted) {
                    val byeByeScene = captureUi as JoinThePointsScene
                    val firstPoint = byeByeScene.toScaledPosition(pointLive)
                    byeByeScene.points[0].place(
                        firstPoint,
                        byeByeScene.offsetX,
                        byeByeScene.offsetY,
                        byeByeScene.computeOffset(),
                    )
                    presenter.clearPoints()
                    isStarted = true
                }
                if (settings.useInterpolation) {
                    trackingHelper.setTarget(Position(pointLive.x.toFloat(), pointLive.y.toFloat()))
                } else {
                    presenter.removePoint(pointLive)
                    refreshScene(this)
                }
                // The square test accepts a diagonal miss. With target (100,100) and radius 10,
                // the point (110,90) passes, but (111,100) fails.
                pendingTarget?.let {
                    val point = IntPoint(captureCurrentPoint.x, captureCurrentPoint.y)
                    val tolerance = IntPoint(it.x, it.y)
                    val radius = it.radius
                    if (check(point, tolerance, radius)) {
                        presenter.setColor(it.number + 1)
                        presenter.reset()
                    } else {
                        presenter.start()
                        presenter.hideHint(it.number + 1)
                    }
                }
            }
        }
    }

    // True when the point lies within the square of the given radius around the target.
    private fun check(point: IntPoint, target: IntPoint, radius: Int): Boolean =
        abs(point.x - target.x) <= radius && abs(point.y - target.y) <= radius

    /**
     * Draws a dashed segment from the renderer position to the previous point, each end offset by
     * its alpha, then moves the renderer onto that point. With cachedIndex at 0 or below there is
     * no previous point, so nothing happens. rMoveTo on a new Path starts from the origin, so it
     * works as an absolute move.
     */
    private fun refreshScene(scene: JoinThePointsFaceScene) = if (scene.cachedIndex > 0) {
        val joinScene = scene.captureUi as JoinThePointsScene
        val index = scene.cachedIndex - 1
        val point = joinScene.renderer
        val center = point.position()
        val fire = joinScene.points[index].position()
        val fast = point.getAlpha()
        val delay = joinScene.points[index].alpha
        val coordinates = Path()
        coordinates.rMoveTo(center.x + fast, center.y + fast)
        coordinates.lineTo(fire.x + delay, fire.y + delay)
        joinScene.pendingSegment = PathOverlay(coordinates, joinScene.dashPaint)
        point.setPosition(joinScene.points[index].position())
        joinScene.selectIndex(index)
    } else {
        Unit
    }

    companion object {
        private const val FULL_SCALE = 1.0f
        private const val PROGRESS_MAX = 100
    }

    /**
     * reset sets the same values as the constructor defaults.
     */
    private data class LocalCaptureInformation(
        var isActiveTargetConnected: Boolean = false,
        var targetIndex: Int = 0,
        var targetsCount: Int = 0,
    ) {
        fun reset() {
            isActiveTargetConnected = false
            targetsCount = 0
            targetIndex = 0
        }
    }
}
