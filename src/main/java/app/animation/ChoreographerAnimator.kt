/*
 * Runs a per-vsync loop that moves a position part way toward the latest target each frame, hands
 * every new position to a listener, and reposts itself until the callback is removed. Every entry
 * point, including the Choreographer callback, goes through one command switch whose case is
 * picked by the remainder of the command number. The target case measures the wall-clock time
 * between targets as the interval. The frame case then uses the time since the previous frame to
 * decide how far to step.
 */
package app.animation

import android.view.Choreographer
import app.graphics.FloatPosition
import app.loader.RandomSource3
import java.util.concurrent.TimeUnit

/**
 * Vsync-driven frame loop. Interpolates a [FloatPosition] toward a target
 * using per-frame delta-time scaling.
 */
class ChoreographerAnimator : PositionAnimator, Choreographer.FrameCallback {

    private val choreographer = Choreographer.getInstance()

    private var onFrame: (FloatPosition) -> Unit = {}
    private var position = FloatPosition(0f, 0f)
    private var target = FloatPosition(0f, 0f)
    /**
     * Milliseconds between the two latest targets. For the first target, lastWallTime is 0, so
     * this becomes the full current clock time.
     */
    private var frameInterval = 0L
    private var lastWallTime = 0L
    private var lastFrameTime = 0L

    private fun handleCommand(command: Int, vararg args: Any?): Any? {
        // Command numbers are reduced by a runtime modulus before matching.
        when (command % (0xebdd660 xor RandomSource3.nextInt3())) {

            8238 -> choreographer.postFrameCallback(this)

            8261 -> choreographer.removeFrameCallback(this)

            2851 -> onFrame = args[0] as ((FloatPosition) -> Unit)

            2053 -> {
                val next = args[0] as FloatPosition
                // The first target snaps the position so motion starts there rather than at the
                // origin.
                if (lastWallTime == 0L) position = next
                target = next

                val now = System.currentTimeMillis()
                frameInterval = now - lastWallTime
                lastWallTime = now
            }

            3919 -> {
                val frameTimeNanos = args[0] as Long
                val currentTimeMs = TimeUnit.NANOSECONDS.toMillis(frameTimeNanos)
                val delta = currentTimeMs - lastFrameTime
                lastFrameTime = currentTimeMs

                val x = interpolate(position.x, target.x, frameInterval, delta)
                val y = interpolate(position.y, target.y, frameInterval, delta)
                position = FloatPosition(x, y)

                onFrame(position)
                choreographer.postFrameCallback(this)
            }
        }
        return null
    }

    private fun interpolate(
        current: Float,
        targetVal: Float,
        intervalMs: Long,
        deltaMs: Long,
    ): Float {
        val ratio = intervalMs.toFloat() / deltaMs.toFloat()
        // A zero interval, such as two targets in the same millisecond, or a frame longer than
        // the interval, jumps straight to the target.
        if (ratio <= 1f) return targetVal
        // With a 100 ms interval and a 16 ms frame, the ratio is 6.25, so this step covers 16% of
        // the remaining distance.
        val delta = (targetVal - current) / ratio
        return current + delta
    }

    override fun setTarget(target: FloatPosition) { handleCommand(843463, target) }

    override fun setOnFrame(listener: (FloatPosition) -> Unit) { handleCommand(330066, listener) }

    override fun doFrame(frameTimeNanos: Long) { handleCommand(256342, frameTimeNanos) }

    override fun start() { handleCommand(447641) }

    override fun stop() { handleCommand(840322) }

    override fun dispatch(command: Int, vararg args: Any?): Any? = handleCommand(command, *args)
}
