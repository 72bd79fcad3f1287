/*
 * Builder-style functions: each creates a mutable builder, runs the caller's block on it, then
 * turns the result into an immutable settings object.
 */
package app.feedback

import app.tilt.settings.TiltFeedbackBuilder
import app.tilt.settings.DeviceVerticalTiltFeedback as TiltFeedbackConfig

/**
 * Only isEnabled and message are copied into the result.
 */
internal inline fun buildWalletStatusService(block: MutableCaptureDelaySettings.() -> Unit):
        CaptureDelaySettings =
        MutableCaptureDelaySettings().apply(block).
        let { CaptureDelaySettings(isEnabled = it.isEnabled, message = it.message) }

public inline fun buildOptions(block: TiltFeedbackBuilder.() -> Unit): TiltFeedbackConfig =
        TiltFeedbackBuilder().apply(block).
        let {
            TiltFeedbackConfig(
                enabled = it.enabled,
                colorBackground = it.colorBackground,
                colorImage = it.colorImage,
                colorText = it.colorText,
                textResId = it.textResId
            )
        }

/**
 * Hands the copy to ResultSettingsBuilder.build, unlike the two functions above.
 */
public inline fun buildResultSettings(block: ResultSettingsBuilder.() -> Unit): ResultSettings =
        ResultSettingsBuilder().apply(block).build()
