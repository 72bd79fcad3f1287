/*
 * Turns DSL lambdas into immutable settings objects. Each builder function creates a fresh mutable
 * holder, runs the caller's block on it, then copies the holder's fields into the result type, so
 * no state is shared between calls. buildShapeSettings gathers the scene-level pieces into one
 * FingerSceneSettings.
 */
package app.finger.settings

import app.feedback2.FeedbackMessages

// ---- Corner radius builder ----

fun buildCornerRadius(block: MutableFloatPair.() -> Unit): CornerRadiusSettings {
    val builder = MutableFloatPair().apply(block)
    return CornerRadiusSettings(rx = builder.rx, ry = builder.ry)
}

fun buildBorderStyle(
    block: MutableDistanceIndicator.() -> Unit,
): DistanceIndicatorSettings {
    val builder = MutableDistanceIndicator().apply(block)
    // distanceRange passes through unchanged, while the builder's show flag becomes showBar.
    return DistanceIndicatorSettings(
        distanceRange = builder.distanceRange,
        showBar = builder.show,
    )
}

fun buildFillStyle(block: MutableFingerFeedbackSettings.() -> Unit): FingerFeedbackSettings {
    // The default mapping from FeedbackMessages is set before also runs the caller's block, so the
    // block can replace it; in the reverse order the caller's mapping would be overwritten.
    val builder = MutableFingerFeedbackSettings().apply {
        feedbackStringMapping = FeedbackMessages.fingerMessage
    }.also(block)
    return FingerFeedbackSettings(
        feedbackStringMapping = builder.feedbackStringMapping,
        showFeedback = builder.showFeedback,
    )
}

fun buildGradientStyle(block: SettingsHolder.() -> Unit): SceneSettingsPanel {
    val panel = SettingsHolder().apply(block)
    return SceneSettingsPanel(colorList = panel.colorList)
}

/**
 * enabled is stored as show and timeoutMillis as duration; a block that sets nothing
 * yields show true and no timeout.
 */
fun buildScanConfig(block: ScanConfigBuilder.() -> Unit): ProgressBarSettings {
    val configurator = ScanConfigBuilder().apply(block)
    return ProgressBarSettings(
        labelRes = configurator.scanProgress,
        show = configurator.enabled,
        duration = configurator.timeoutMillis,
    )
}

/**
 * If the block sets nothing, the result is white with stroke width 17 and the corner radius from
 * an empty buildCornerRadius block.
 */
fun buildRectangleSettings(block: RectangleSettingsBuilder.() -> Unit): RectangleSettings {
    val config = RectangleSettingsBuilder().apply(block)
    return RectangleSettings(
        color = config.color,
        strokeWidth = config.strokeWidth,
        cornerRadius = config.cornerRadius,
    )
}

fun buildShapeSettings(block: DefaultFingerSceneSettings.() -> Unit): FingerSceneSettings {
    // Every field is copied as-is, so fields the block does not assign keep the defaults of
    // DefaultFingerSceneSettings.
    val dsl = DefaultFingerSceneSettings().apply(block)
    return FingerSceneSettings(
        rectangleSettings = dsl.rectangleSettings,
        distanceFeedbackSettings = dsl.distanceFeedbackSettings,
        fingerFeedbackSettings = dsl.fingerFeedbackSettings,
        progressBarSettings = dsl.progressBarSettings,
        backgroundGradient = dsl.backgroundGradient,
        previewScale = dsl.previewScale,
        tappingFeedback = dsl.tappingFeedback,
    )
}
