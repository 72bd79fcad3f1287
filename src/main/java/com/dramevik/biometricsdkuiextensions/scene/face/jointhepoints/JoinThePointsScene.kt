/*
 * Runs a connect-the-dots face capture scene: it positions numbered point views with scaled
 * coordinates and margin offsets, and changes their hint, highlight, state and progress by index.
 * It draws white lines between already-reached points, plus an optional pending segment, as one
 * overlay group on the drawing area. resetIndex rebuilds the finished segments and calls
 * selectIndex, which redraws the group. The animate and finish methods pair a point's target view
 * with an overlay show, hide or dismiss that runs the caller's action when it completes. destroy
 * clears the drawing and drops all stored segments.
 */
package com.dramevik.biometricsdkuiextensions.scene.face.jointhepoints

import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.view.View
import com.dramevik.biometricsdkuiextensions.scene.BaseScene
import drawing.ClearOverlay
import drawing.PathOverlay
import drawing.PathOverlayGroup
import app.graphics.FloatPosition
import app.graphics.IntPoint
import app.graphics.Scale2D
import app.overlay.AnimatedOverlay
import app.overlay.OverlayActions
import app.scene.JoinThePointsSceneSettings
import app.scene2.ScanScene

internal class JoinThePointsScene(
    scale: Scale2D,
    sceneView: ScanScene,
    settings: JoinThePointsSceneSettings,
    private val margin: Int
) : BaseScene(scale, sceneView),
    JoinThePoints {

    internal val renderer = sceneView.controller
    internal val points = sceneView.points
    /**
     * Solid stroke for finished segments; alpha scales the opacity setting to 0–255, so a
     * lineOpacity of 0.5 gives 127.
     */
    private val linePaint = Paint().apply {
        color = Color.WHITE
        style = LINE_STYLE
        alpha = (255 * settings.lineOpacity).toInt()
        strokeWidth = 12f
    }
    internal val dashPaint = Paint().apply {
        color = Color.WHITE
        style = LINE_STYLE
        style = Paint.Style.STROKE
        strokeWidth = 17f
        pathEffect = DashPathEffect(DASH_INTERVALS, 5f)
    }

    /**
     * Optional extra segment that selectIndex draws after the finished ones when the current index
     * is not the last and the controller is enabled.
     */
    internal var pendingSegment: PathOverlay? = null
    /**
     * Finished segments, replaced as a whole by resetIndex and emptied by destroy.
     */
    private var segments: ArrayList<PathOverlay> = arrayListOf()

    override fun createLayout(): OverlayActions {
        return AnimatedOverlay(sceneView.previewView, sceneView.drawingArea)
    }

    override fun placePoint(position: IntPoint, index: Int) {
        val scaledPosition = toScaledPosition(position)
        // Places the point with both the fixed offsets and the margin correction from
        // computeOffset.
        points[index].layoutAt(
            scaledPosition, offsetX, offsetY, computeOffset()
        ).apply {
            setIndex(index)
        }
    }

    override fun bindMarker(position: FloatPosition) =
        renderer.layout(
            FloatPosition(scale.x * position.x, scale.y * position.y),
            offsetX, offsetY, computeOffset()
        )

    override fun removePoint(position: IntPoint) =
        renderer.layout(
            toScaledPosition(position),
            offsetX, offsetY, computeOffset()
        )

    override fun showHint(index: Int) {
        points[index].showHint()
    }

    override fun hideHint(index: Int) {
        points[index].hideHint()
    }

    override fun setColor(index: Int) {
        points[index].highlight()
    }

    override fun start() {
        renderer.showIfHiddenByCollision()
    }

    override fun stop() {
        renderer.showAndEnable()
    }

    override fun runWhenDone(action: () -> Unit) {
        // Passing the last index to selectIndex leaves out the pending segment, so only finished
        // lines stay drawn while the overlay is dismissed.
        val lastPoint = points.last().apply { finish() }
        sceneView.controller.showAndEnable()
        selectIndex(points.size - 1)
        layout.dismissOverlay(
            lastPoint.targetView(), action
        )
    }

    override fun clearPoints() {
        renderer.hideOnCollision()
    }

    override fun reset() {
        renderer.reset()
    }

    /**
     * Stops the renderer, clears everything drawn, and forgets both the pending and the finished
     * segments.
     */
    override fun destroy() {
        stop()
        sceneView.drawingArea.addOverlay(ClearOverlay())
        pendingSegment = null
        segments = arrayListOf()
    }

    override fun selectPoint(position: Int) {
        points[position].select()
    }

    override fun onStart() {
        sceneView.previewView.visibility = View.INVISIBLE
    }

    override fun moveBy(state: Int, index: Int) {
        points[index].setState(state)
    }

    override fun animateToPoint(selectedIndex: Int, action: () -> Unit) {
        // An index of -1 means there is no point to animate to, so the action runs at once with no
        // overlay.
        if (selectedIndex != -1) {
            val point = points[selectedIndex]
            point.activate()
            sceneView.controller.showAndEnable()
            // Redraws using the previous index, so the pending segment is kept unless that
            // previous index is the last point.
            selectIndex(selectedIndex - 1)
            layout.showOverlay(
                point.targetView(), action
            )
        } else {
            action()
        }
    }

    override fun animateStep(selectedIndex: Int, action: () -> Unit) {
        // Same flow as animateToPoint, except the point's target view goes to hideOverlay instead
        // of showOverlay.
        if (selectedIndex != -1) {
            val point = points[selectedIndex]
            point.activate()
            sceneView.controller.showAndEnable()
            selectIndex(selectedIndex - 1)
            layout.hideOverlay(
                point.targetView(),
                action
            )
        } else {
            action()
        }
    }

    // Shift caused by scaling the margin around the points.
    internal fun computeOffset(): Pair<Int, Int> {
        // For margin 10 and scale.x 2: 2 × (10 × 2 − 10) = 20. A scale of 1 gives zero offset.
        val offsetX = scale.x * (margin * scale.x - margin)
        val offsetY = scale.y * (margin * scale.y - margin)
        // Both values are truncated toward zero by toInt.
        return offsetX.toInt() to offsetY.toInt()
    }

    // Draws the finished segments, plus the pending one unless the last point is reached.
    fun selectIndex(index: Int) {
        val overlays = ArrayList<PathOverlay>()
        // Works on a copy, so adding the pending segment never changes the stored list.
        overlays.addAll(segments)
        if (index != points.size - 1 && sceneView.controller.enabled()) {
            pendingSegment?.let { overlays.add(it) }
        }
        // Each call adds a new group holding every segment to draw.
        sceneView.drawingArea.addOverlay(PathOverlayGroup(overlays))
    }

    // Rebuilds the lines joining each point to the previous one, up to the given index.
    fun resetIndex(index: Int) {
        val overlays = ArrayList<PathOverlay>()
        // Index 0 yields no segment; index 2 yields the segments 1→0 and 2→1.
        for (current in 0..index) {
            val previous = current - 1
            if (previous >= 0) {
                val start = points[current].position()
                val end = points[previous].position()
                val startRadius = points[current].radius()
                val endRadius = points[previous].radius()
                val path = Path()
                // Both ends are shifted by their own point's radius on each axis.
                path.moveTo(start.x + startRadius, start.y + startRadius)
                path.lineTo(end.x + endRadius, end.y + endRadius)
                overlays.add(PathOverlay(path, linePaint))
            }
        }
        segments = overlays
        // Redraws right away with the new segment list.
        selectIndex(index)
    }

    override fun moveTo(index: Int, progress: Int) {
        points[index].setProgress(progress, scale.x)
    }

    companion object {
        /**
         * Dashes and gaps of 20 px each; the dash paint starts 5 px into this pattern.
         */
        private val DASH_INTERVALS = floatArrayOf(20f, 20f)

        private val LINE_STYLE = Paint.Style.STROKE
    }
}
