/*
 * Helpers that each fill one settings slot of a JoinThePointsSceneBuilder. They run the given
 * block through the matching factory function and store the result on the builder.
 */
package app.dsl

import app.feedback.FaceTargetResources
import app.feedback.MutableFeedbackSettings
import app.scene.JoinThePointsSceneBuilder
import app.scene.PointerSettingsBuilder
import app.scene.pointerSettings
import app.scene.resultSettings
import app.tilt.settings.cr2dScene

fun buildInput(builder: JoinThePointsSceneBuilder, block: MutableFeedbackSettings.() -> Unit) {
    builder.feedbackSettings = cr2dScene(block)
}

fun buildHeaders(
    builder: JoinThePointsSceneBuilder,
    block: PointerSettingsBuilder.() -> Unit,
) {
    builder.pointerSettings = pointerSettings(block)
}

/**
 * Internal, so only code in this module can set result settings this way.
 */
internal fun buildListeners(
    builder: JoinThePointsSceneBuilder,
    block: FaceTargetResources.() -> Unit,
) {
    builder.resultSettings = resultSettings(block)
}
