/*
 * Builder functions that turn configuration blocks into immutable settings objects. Each one
 * creates a defaults builder, runs the caller's block on it with apply, then copies the builder's
 * fields into the matching settings class.
 */
package app.scene.passive

fun createPassiveSceneSettings(setupBlock: SceneSettingsBuilder.() -> Unit): PassiveSceneSettings {

    // The block runs before any field is read, so values it sets replace the builder's defaults;
    // an empty block yields every default.
    val builder = SceneSettingsBuilder().apply(setupBlock)

    // Inherited builder fields map under other names, such as palette to previewScale and state to
    // resultSettings.
    return PassiveSceneSettings(
        backgroundGradient = builder.gradient,
        previewScale = builder.palette,
        tappingFeedback = builder.options,
        resultSettings = builder.state,
        verticalTiltFeedback = builder.settings,
        feedbackSettings = builder.feedbackSettings,
        captureDelaySettings = builder.captureDelaySettings,
        countdownSettings = builder.countdownSettings,
        overlaySettings = builder.overlaySettings
    )
}

/**
 * Maps OverlaySettingsBuilder fields onto OverlaySettings, where names differ, for example showOverlay
 * becomes shouldShowOverlay.
 */
fun createOverlaySettings(setupBlock: OverlaySettingsBuilder.() -> Unit): OverlaySettings {

    val builder = OverlaySettingsBuilder().apply(setupBlock)

    return OverlaySettings(
        showOverlay = builder.showOverlay,
        imageRes = builder.imageRes,
        marginVertical = builder.marginVertical,
        marginHorizontal = builder.marginHorizontal,
        textSettings = builder.textSettings
    )
}

/**
 * Builder fields seconds and text become countdownSeconds and countdownText.
 */
fun createCountdownSettings(setupBlock: CountdownDefaults.() -> Unit): CountdownSettings {

    val builder = CountdownDefaults().apply(setupBlock)

    return CountdownSettings(
        countdownSeconds = builder.seconds,
        countdownText = builder.text
    )
}

fun createOverlayTextSettings(setupBlock: OverlayTextDefaults.() -> Unit): OverlayTextSettings {

    val builder = OverlayTextDefaults().apply(setupBlock)

    return OverlayTextSettings(
        text = builder.text,
        textSize = builder.textSize,
        textColor = builder.textColor
    )
}
