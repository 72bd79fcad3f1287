/*
 * Implements a pointer overlay view inflated from pointer_layout. setListener configures it from a
 * PointerSettings, choosing tracking or pulsing behaviour and the collision action. Child views
 * are looked up through a per-instance cache that reset empties. In tracking mode, layout turns
 * the view toward the direction between the new position and the stored origin. showAndEnable
 * restarts the pulse animation, and reset2 hides the view, disables it and stops the pulse.
 */
package com.dramevik.biometricsdkuiextensions.ui.scene.pointer

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.biometric.config.R
import app.graphics.FloatPosition
import app.graphics.Vector2
import app.overlay2.PositionOverlay
import app.scene.CollisionAction
import app.scene.PointerSettings
import app.scene.PointerType
import com.dramevik.biometricsdkuiextensions.ui.addons.CircularPulseView
import ui.base.BaseOverlayView
import kotlin.math.PI
import kotlin.math.atan2

class Pointer : BaseOverlayView, PositionOverlay 
{
    // Assigned only by setListener, for TRACKING or PULSING. Calling layout before that throws
    // UninitializedPropertyAccessException.
    lateinit var type: PointerType

    // Read by hideOnCollision and showIfHiddenByCollision, so setListener must run before either one.
    lateinit var collisionAction: CollisionAction
    // Every constructor starts this at (0, 0). Only setPosition replaces it, and layout uses it to
    // build the rotation direction.
    var originPosition: FloatPosition

    constructor(context: Context) : super(context) {
        View.inflate(context, R.layout.pointer_layout, this)
        originPosition = FloatPosition(0f, 0f)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        View.inflate(context, R.layout.pointer_layout, this)
        originPosition = FloatPosition(0f, 0f)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
            context,
            attrs,
            defStyleAttr
    ) {
        View.inflate(context, R.layout.pointer_layout, this)
        originPosition = FloatPosition(0f, 0f)
    }

    private fun resetState() {
        val maxSize = resources.getDimension(R.dimen.default_pointer_pulse_max_size)
        val minSize = resources.getDimension(R.dimen.default_pointer_pulse_min_size)
        // The pulse is given its largest size and the span down to its smallest, both in pixels.
        // For example, 40 and 10 give a span of 30.
        val pathDiff = maxSize - minSize
        (collectChildView(R.id.pulseView) as CircularPulseView).setSizes(maxSize, pathDiff)
        (collectChildView(R.id.pulseView) as CircularPulseView).startReverse()
    }

    // Child views found by id are cached; ids without a view are not cached
    private val collectedViews = mutableMapOf<Int, View>()
    // A missing view returns null and is not cached, so later calls search again. Callers that
    // cast the result with "as" throw if the view is absent.
    fun collectChildView(id: Int): View? {
        var view = collectedViews[id]
        if (view == null) {
            view = findViewById(id)
            if (view == null) {
                return null
            }
            collectedViews[id] = view
        }
        return view
    }

    // Only empties the view cache, so the next lookup repeats findViewById. Visibility and
    // animation are left unchanged.
    override fun reset() {
        collectedViews.clear()
    }

    // Leaves type and collisionAction set, so a later layout still uses the old mode.
    override fun clearListener() = reset2()

    override fun reset2() {
        // reset visibility and enabled first
        hide()
        isEnabled = false
        // reset animation and visual settings
        (collectChildView(R.id.pulseView) as CircularPulseView).stop()
    }

    override fun showAndEnable() {
        show()
        isEnabled = true
        // Restarts the pulse in both modes, even when tracking mode has made the pulse view
        // invisible.
        resetState()
    }

    override fun showIfHiddenByCollision() {
        when (collisionAction) {
            // Only HIDE changes visibility, and any other action leaves the view as it is.
            CollisionAction.HIDE -> visibility = View.VISIBLE
            else -> {}
        }
    }

    override fun hideOnCollision() {
        when (collisionAction) {
            // INVISIBLE keeps the view's layout space, so a later VISIBLE restores it in place.
            CollisionAction.HIDE -> visibility = View.INVISIBLE
            else -> {}
        }
    }

    override fun setSize(imageResourceId: Int, solidColor: Int) {
        collectChildView(R.id.pointerBackground)!!.setBackgroundResource(imageResourceId)
        // The second lookup is served from the cache. The !! throws if pointerBackground is
        // absent.
        collectChildView(R.id.pointerBackground)!!.background.setTint(solidColor)
    }

    override fun radius(): Float {
        // This is zero until the view is measured and laid out. A width of 48 gives 24.
        return width / 2f
    }

    /**
     * Positions the pointer; in tracking mode it is also rotated along the movement from the origin position.
     */

    override fun layout(position: FloatPosition, maxWidth: Int, maxHeight: Int, pointerOffset: Pair<Int, Int>) {
        positionAt(position, maxWidth, maxHeight, pointerOffset)
        if (type == PointerType.TRACKING) {
            val originVector = Vector2(1f, 0f)
            val directionVector = Vector2.create(position, originPosition)
            // atan2 of the cross and dot products with the unit x vector gives an angle in the
            // range -π to π radians.
            val slope: Double = atan2(directionVector.cross(originVector).toDouble(), directionVector.dot(originVector).toDouble())
            // Converts radians to negated degrees. For example, π/2 becomes 90, which is then
            // stored as -90.
            rotation = (-(slope * 360) / (2 * PI)).toFloat()
        }
    }

    override fun enabled(): Boolean {
        return isEnabled
    }

    override fun setListener(configSettings: PointerSettings) {
        setSize(configSettings.imageResourceId, configSettings.solidColor)
        when (configSettings.type) {
            PointerType.TRACKING -> {
                (collectChildView(R.id.pulseView) as CircularPulseView).visibility = View.INVISIBLE
                type = PointerType.TRACKING
            }

            PointerType.PULSING -> {
                (collectChildView(R.id.pulseView) as CircularPulseView).applyWaves(configSettings.pulseAnimationSettings)
                resetState()
                type = PointerType.PULSING
            }

            else -> {}
        }
        // Assigned last, after the size and the mode are applied.
        collisionAction = configSettings.collisionAction
    }

    override fun position(): FloatPosition {
        // This is the view's current x and y, not originPosition.
        return FloatPosition(x, y)
    }

    override fun setPosition(position: FloatPosition) {
        // Stores only the origin used by layout and does not move the view.
        this.originPosition = position
    }
}
