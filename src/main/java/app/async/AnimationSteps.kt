package app.async

import androidx.compose.animation.core.Animation
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.updateState

// The lambdas of this package are animation-core's animate() steps; these are their types under the names they use.
typealias Step = AnimationScope<Float, AnimationVector1D>
typealias UpdateSource = Animation<Float, AnimationVector1D>
typealias FlagHolder = AnimationState<Float, AnimationVector1D>

/**
 * One frame of [animation] at [frameTimeNanos]: the play time is scaled by [durationScale] (0 ends it at
 * once), the step takes the animation's value and velocity there, stops when the animation is finished,
 * hands them to [state] and then runs [block].
 */
fun updateStep(
    step: Step,
    frameTimeNanos: Long,
    durationScale: Float,
    animation: UpdateSource,
    state: FlagHolder,
    block: (Step) -> Unit
) {
    val playTimeNanos = if (durationScale == 0f) animation.durationNanos
    else ((frameTimeNanos - step.startTimeNanos) / durationScale).toLong()
    step.lastFrameTimeNanos = frameTimeNanos
    step.value = animation.getValueFromNanos(playTimeNanos)
    step.velocityVector = animation.getVelocityVectorFromNanos(playTimeNanos)
    if (animation.isFinishedFromNanos(playTimeNanos)) {
        step.finishedTimeNanos = step.lastFrameTimeNanos
        step.isRunning = false
    }
    step.updateState(state)
    block(step)
}
