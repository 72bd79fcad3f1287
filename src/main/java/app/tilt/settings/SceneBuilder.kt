/*
 * Builder functions that run a caller's lambda on a fresh mutable object and return an immutable
 * result. Each preset sets its defaults in a first apply and then runs the block, so the block can
 * override those defaults. The other helpers copy builder fields into a Gradient, a Scale2D or a
 * TappingFeedback.
 */
package app.tilt.settings

import app.feedback.FeedbackBackground
import app.feedback.FeedbackSettings
import app.feedback.FeedbackType
import app.feedback.MutableFeedbackBackground
import app.feedback.MutableFeedbackSettings
import app.feedback2.FeedbackMessages
import app.graphics.Scale2D

internal fun defaultScene(block: MutableFeedbackBackground.() -> Unit): FeedbackBackground =
    MutableFeedbackBackground().apply(block).background

internal fun zeroScaleScene(block: MutableFeedbackBackground.() -> Unit): FeedbackBackground =
    MutableFeedbackBackground().apply {
        // This runs before the caller's block, so the block can still change alpha.
        alpha = 0f
    }.apply(block).background

internal fun gradient(block: ColorPalette.() -> Unit): Gradient {
    val scene = ColorPalette().apply(block)
    return Gradient(
        scene.lightColor,
        scene.darkColor
    )
}
/**
 * Each of the three settings presets differs only in its FeedbackType and in the
 * faceFeedbackMapping message it sets before the block runs.
 */
internal fun cr2dScene(block: MutableFeedbackSettings.() -> Unit): FeedbackSettings =
    MutableFeedbackSettings(type = FeedbackType.CR2D).apply {
        faceFeedbackMapping = FeedbackMessages.challengeMessage
    }.apply(block).settings

internal fun passiveScene(block: MutableFeedbackSettings.() -> Unit): FeedbackSettings =
    MutableFeedbackSettings(type = FeedbackType.PASSIVE).apply {
        faceFeedbackMapping = FeedbackMessages.goodPositionMessage
    }.apply(block).settings

internal fun veltaZoScene(block: MutableFeedbackSettings.() -> Unit): FeedbackSettings =
    MutableFeedbackSettings(type = FeedbackType.PASSIVE_VIDEO).apply {
        faceFeedbackMapping = FeedbackMessages.centerMessage
    }.apply(block).settings

/**
 * With an empty block, scaleX and scaleY both stay at DEFAULT_SCALE, which gives Scale2D(1f, 1f).
 */
internal fun palette(block: ScaleFactors.() -> Unit): Scale2D {
    val scene = ScaleFactors().apply(block)
    return Scale2D(
        scene.scaleX,
        scene.scaleY
    )
}

internal fun feedbackStyle(block: TappingFeedbackBuilder.() -> Unit): TappingFeedback {
    val scene = TappingFeedbackBuilder().apply(block)
    return TappingFeedback(
        scene.enabled,
        scene.colorBackground,
        scene.colorImage,
        scene.colorTextH1,
        scene.textH1ResId,
        scene.colorText,
        scene.textResId
    )
}
