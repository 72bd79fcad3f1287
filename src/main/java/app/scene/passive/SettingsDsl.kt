package app.scene.passive

/**
 * Runs the block on a fresh builder, then copies its current values into an immutable
 * PassiveSceneSettings. Later changes to the builder do not affect the result.
 */
fun createPassiveSceneSettings(setupBlock: SceneSettingsBuilder.() -> Unit): PassiveSceneSettings {

    val builder = SceneSettingsBuilder().apply(setupBlock)

    return PassiveSceneSettings(
        backgroundGradient = builder.backgroundGradient,
        previewScale = builder.previewScale,
        tappingFeedback = builder.tappingFeedback,
        resultSettings = builder.resultSettings,
        verticalTiltFeedback = builder.verticalTiltFeedback,
        feedbackSettings = builder.feedbackSettings,
        captureDelaySettings = builder.captureDelaySettings,
        countdownSettings = builder.countdownSettings,
        overlaySettings = builder.overlaySettings
    )
}

/**
 * Maps FaceOverlay2 fields onto OverlaySettings, where names differ, for example showOverlay
 * becomes shouldShowOverlay.
 */
fun createOverlaySettings(setupBlock: FaceOverlay2.() -> Unit): OverlaySettings {

    val builder = FaceOverlay2().apply(setupBlock)

    return OverlaySettings(
        shouldShowOverlay = builder.showOverlay,
        overlayImage = builder.imageRes,
        overlayMarginVertical = builder.marginVertical,
        overlayMarginHorizontal = builder.marginHorizontal,
        textSettings = builder.textSettings
    )
}

/**
 * Copies builder.seconds to secondsRemaining and builder.text to bitmapIndicators.
 */
fun createCountdownSettings(setupBlock: CountdownDefaults.() -> Unit): CountdownSettings {

    val builder = CountdownDefaults().apply(setupBlock)

    return CountdownSettings(
        secondsRemaining = builder.seconds,
        bitmapIndicators = builder.text
    )
}

/**
 * Despite the name, this builds OverlayTextSettings, not FeedbackSettings.
 */
fun createFeedbackSettings(setupBlock: OverlayTextDefaults.() -> Unit): OverlayTextSettings {

    val builder = OverlayTextDefaults().apply(setupBlock)

    return OverlayTextSettings(
        text = builder.text,
        textSize = builder.textSize,
        textColor = builder.textColor
    )
}
