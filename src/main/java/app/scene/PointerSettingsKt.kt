/*
 * Each function creates a fresh builder, runs the caller's block with it as receiver, then turns
 * the builder's resulting values into a settings object; fields the block leaves alone keep
 * builder defaults.
 */
package app.scene

import app.feedback.FaceTargetResources
import app.feedback.ResultSettings

/**
 * Passes the joined then failed icon and color pairs, plus a fixed -1L last argument.
 */
internal fun resultSettings(block: FaceTargetResources.() -> Unit): ResultSettings {
    val builder = FaceTargetResources().apply(block)
    return ResultSettings(builder.joinedIcon, builder.joinedColor, builder.failedIcon, builder.failedColor, -1L)
}

/**
 * Copies ten builder fields by name into the settings, one argument per property.
 */
fun joinThePointsSceneSettings(block: JoinThePointsSceneBuilder.() -> Unit): JoinThePointsSceneSettings {
    val builder = JoinThePointsSceneBuilder().apply(block)
    return JoinThePointsSceneSettings(
        backgroundGradient = builder.backgroundGradient,
        previewScale = builder.previewScale,
        tappingFeedback = builder.tappingFeedback,
        resultSettings = builder.resultSettings,
        verticalTiltFeedback = builder.verticalTiltFeedback,
        feedbackSettings = builder.feedbackSettings,
        captureDelaySettings = builder.captureDelaySettings,
        pointerSettings = builder.pointerSettings,
        targetSettings = builder.targetSettings,
        lineOpacity = builder.lineOpacity
    )
}

fun pointerSettings(block: PointerSettingsBuilder.() -> Unit): PointerSettings {
    return PointerSettingsBuilder().apply(block).run {
        // Arguments are positional, so their order must match the PointerSettings constructor;
        // swapped Int values would still compile.
        PointerSettings(imageResourceId, solidColor, showProgress, pulseAnimationSettings, collisionAction, type)
    }
}

fun pulseSettings(block: PulseSettingsBuilder.() -> Unit): PulseAnimationSettings {
    return PulseSettingsBuilder().apply(block).run {
        PulseAnimationSettings(waves, color, minAlpha, maxAlpha)
    }
}

fun targetSettings(block: TargetSettingsBuilder.() -> Unit): TargetSettings {
    val builder = TargetSettingsBuilder()
    block(builder)
    return builder.build()
}
