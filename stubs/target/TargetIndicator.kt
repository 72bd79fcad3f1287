package target

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.graphics.FloatPosition

/**
 * Stand-in for the biometric SDK UI's target indicator (the SDK's renderer is not in the tree): one
 * target point of a capture scene, a view that the scene view keeps in its drawing area
 * (ScanScene.points). It is placed as the pointer is, and keeps the state the join-the-points scene
 * gives it (its number, the engine's state and size, hint, selection); it animates nothing.
 */
open class TargetIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    var index = 0
        private set
    var state = 0
        private set
    var size = 0f
        private set
    var hintShown = false
        private set
    var selected = false
        private set
    var highlighted = false
        private set
    var active = false
        private set
    var finished = false
        private set

    fun asView(): View = this

    fun targetView(): View = this

    fun setIndex(index: Int) {
        this.index = index
    }

    /** Centres the target on the position, moved by the scene's offsets and the margin's shift. */
    fun place(center: FloatPosition, offsetX: Int, offsetY: Int, shift: Pair<Int, Int>) {
        x = center.x - width / 2f + offsetX + shift.first
        y = center.y - height / 2f + offsetY + shift.second
    }

    fun layoutAt(center: FloatPosition, offsetX: Int, offsetY: Int, shift: Pair<Int, Int>): TargetIndicator {
        place(center, offsetX, offsetY, shift)
        return this
    }

    fun position() = FloatPosition(x, y)

    fun radius() = width / 2f

    fun scaleBy(factor: Float): TargetIndicator {
        scaleX = factor
        scaleY = factor
        return this
    }

    fun refresh() = invalidate()

    fun showHint() = update { hintShown = true }

    fun hideHint() = update { hintShown = false }

    fun highlight() = update { highlighted = true }

    fun select() = update { selected = true }

    fun activate() = update { active = true }

    fun finish() = update { finished = true }

    /** The engine's state for this target (its progress, 0 to 100). */
    fun setState(state: Int) = update { this.state = state }

    /** The engine's value for this target's size, scaled to the scene. */
    fun setProgress(value: Int, scale: Float) = update { size = value * scale }

    private fun update(change: () -> Unit) {
        change()
        invalidate()
    }
}
