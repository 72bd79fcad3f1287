package app.builder2

import app.feedback.FeedbackScreen
import app.feedback.MutableCaptureDelaySettings
import app.feedback.MutableFeedbackBackground
import app.feedback.MutableFeedbackSettings
import app.feedback.ResultSettingsBuilder
import app.feedback.buildWalletStatusService as buildCaptureDelaySettings
import app.feedback.buildResultSettings
import app.feedback.buildOptions as buildTiltFeedback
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
fun MutableFeedbackSettings.configureHeaders(block: MutableFeedbackBackground.() -> Unit) {
    background = defaultScene(block)
}

/**
 * Replaces the whole capture delay settings object rather than editing the current one.
 */
internal fun FeedbackScreen.configureBody(block: MutableCaptureDelaySettings.() -> Unit) {
    captureDelaySettings = buildCaptureDelaySettings(block)
}

/** Returns a function that applies [first] and then [second] to its argument. */
fun <R> compose(first: (R) -> R, second: (R) -> R): (R) -> R = { second(first(it)) }

/**
 * Same pulse builder as configureQuery, but the result goes to pointer settings, not target
 * settings.
 */
fun PointerSettingsBuilder.configureOptions(block: PulseSettingsBuilder.() -> Unit) {
    pulseAnimationSettings = pulseSettings(block)
}

fun TargetSettingsBuilder.configureQuery(block: PulseSettingsBuilder.() -> Unit) {
    pulseAnimation = pulseSettings(block)
}

/**
 * configureMeta and configureMeta2 write different fields of the same settings, so they can be
 * combined in any order.
 */
fun FeedbackScreen.configureMeta(block: ResultSettingsBuilder.() -> Unit) {
    state = buildResultSettings(block)
}

fun FeedbackScreen.configureMeta2(block: TiltFeedbackBuilder.() -> Unit) {
    settings = buildTiltFeedback(block)
}

/**
 * Uses zeroScaleScene where configureHeaders uses defaultScene.
 */
fun MutableFeedbackSettings.configureRoutes(block: MutableFeedbackBackground.() -> Unit) {
    background = zeroScaleScene(block)
}
