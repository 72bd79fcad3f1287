package app.builder2

import app.feedback.FeedbackScreen
import app.feedback.MutableCaptureDelaySettings
import app.feedback.MutableFeedbackBackground
import app.feedback.MutableFeedbackSettings
import app.feedback.ResultSettingsBuilder
import app.feedback.buildCaptureDelaySettings
import app.feedback.buildResultSettings
import app.feedback.buildTiltFeedback
import app.scene.PointerSettingsBuilder
import app.scene.PulseSettingsBuilder
import app.scene.TargetSettingsBuilder
import app.scene.pulseSettings
import app.tilt.settings.TiltFeedbackBuilder
import app.tilt.settings.defaultScene
import app.tilt.settings.zeroScaleScene

/**
 * Each call replaces any earlier background; configureRoutes writes the same field, so whichever
 * runs last wins.
 */
fun configureHeaders(builder: FeedbackScreen, block: MutableFeedbackBackground.() -> Unit) {
    builder.background = defaultScene(block)
}

/**
 * Replaces the whole capture delay settings object rather than editing the current one.
 */
fun configureBody(builder: MutableFeedbackSettings, block: MutableCaptureDelaySettings.() -> Unit) {
    builder.captureDelaySettings = buildCaptureDelaySettings(block)
}

/** Returns a function that applies [first] and then [second] to its argument. */
fun <R> compose(first: (R) -> R, second: (R) -> R): (R) -> R = { second(first(it)) }

/**
 * Same pulse builder as configureQuery, but the result goes to pointer settings, not target
 * settings.
 */
fun configureOptions(builder: PointerSettingsBuilder, block: PulseSettingsBuilder.() -> Unit) {
    builder.pulseAnimationSettings = pulseSettings(block)
}

fun configureQuery(builder: TargetSettingsBuilder, block: PulseSettingsBuilder.() -> Unit) {
    builder.pulseAnimation = pulseSettings(block)
}

/**
 * configureMeta and configureMeta2 write different fields of the same settings, so they can be
 * combined in any order.
 */
fun configureMeta(builder: MutableFeedbackSettings, block: ResultSettingsBuilder.() -> Unit) {
    builder.resultSettings = buildResultSettings(block)
}

fun configureMeta2(builder: MutableFeedbackSettings, block: TiltFeedbackBuilder.() -> Unit) {
    builder.tiltFeedback = buildTiltFeedback(block)
}

/**
 * Uses zeroScaleScene where configureHeaders uses defaultScene.
 */
fun configureRoutes(builder: FeedbackScreen, block: MutableFeedbackBackground.() -> Unit) {
    builder.background = zeroScaleScene(block)
}
