/*
 * Extension functions take a builder-style block for part of the finger-scene settings and pass
 * the receiver and block to dispatch with a fixed integer command. dispatch takes the command
 * modulo a divisor built from RandomSource3.nextInt3(), and the remainder picks which builder runs
 * the block and which property of the receiver gets the result. Results are stored on the receiver
 * as a side effect, and no caller reads dispatch's return value.
 */
package app.binding

import app.finger.settings.DefaultFingerSceneSettings
import app.finger.settings.MutableDistanceIndicator
import app.finger.settings.MutableFingerFeedbackSettings
import app.finger.settings.MutableFloatPair
import app.finger.settings.RectangleSettingsBuilder
import app.finger.settings.ScanConfigBuilder
import app.finger.settings.buildBorderStyle
import app.finger.settings.buildCornerRadius
import app.finger.settings.buildFillStyle
import app.finger.settings.buildRectangleSettings
import app.finger.settings.buildScanConfig
import app.finger.settings.buildShapeSettings
import app.finger.settings.SettingsHolder
import app.loader.RandomSource3
import app.tilt.settings.ColorPalette
import app.tilt.settings.feedbackStyle
import app.tilt.settings.gradient
import app.tilt.settings.palette
import app.tilt.settings.ScaleFactors
import app.tilt.settings.TappingFeedbackBuilder

fun DefaultFingerSceneSettings.configureBody(block: RectangleSettingsBuilder.() -> Unit) { dispatch(65450, this, block) }

fun DefaultFingerSceneSettings.configureItems(block: TappingFeedbackBuilder.() -> Unit) { dispatch(738572, this, block) }

fun SettingsHolder.configureGroup(block: DefaultFingerSceneSettings.() -> Unit) { dispatch(495505, this, block) }

fun DefaultFingerSceneSettings.configureHeader(block: ScanConfigBuilder.() -> Unit) { dispatch(719879, this, block) }

fun DefaultFingerSceneSettings.configureFooter(block: ScaleFactors.() -> Unit) { dispatch(925560, this, block) }

fun DefaultFingerSceneSettings.configureStyle(block: MutableFingerFeedbackSettings.() -> Unit) { dispatch(645084, this, block) }

fun DefaultFingerSceneSettings.configureDetails(block: MutableDistanceIndicator.() -> Unit) { dispatch(261776, this, block) }

fun RectangleSettingsBuilder.configureStatus(block: MutableFloatPair.() -> Unit) { dispatch(243076, this, block) }

fun DefaultFingerSceneSettings.configureEvents(block: ColorPalette.() -> Unit) { dispatch(402012, this, block) }

/**
 * The divisor is 0xEBDD660 XORed with whatever nextInt3() returns on this call. If the XOR gives
 * zero, Kotlin's Int remainder throws ArithmeticException. A remainder outside 1 to 9 matches no
 * branch, so nothing is assigned. args[0] is the receiver and args[1] is the block. A receiver
 * that does not fit the chosen branch fails its cast with ClassCastException.
 */
fun dispatch(cmd: Int, vararg args: Any?): Any? { when (cmd % (0xEBDD660 xor RandomSource3.nextInt3())) {
        1 -> (args[0] as DefaultFingerSceneSettings).tappingFeedback = feedbackStyle(args[1] as TappingFeedbackBuilder.() -> Unit)
        2 -> (args[0] as RectangleSettingsBuilder).cornerRadius = buildCornerRadius(args[1] as MutableFloatPair.() -> Unit)
        3 -> (args[0] as DefaultFingerSceneSettings).fingerFeedbackSettings = buildFillStyle(args[1] as MutableFingerFeedbackSettings.() -> Unit)
        4 -> (args[0] as DefaultFingerSceneSettings).distanceFeedbackSettings = buildBorderStyle(args[1] as MutableDistanceIndicator.() -> Unit)
        5 -> (args[0] as DefaultFingerSceneSettings).backgroundGradient = gradient(args[1] as ColorPalette.() -> Unit)
        6 -> (args[0] as DefaultFingerSceneSettings).progressBarSettings = buildScanConfig(args[1] as ScanConfigBuilder.() -> Unit)
        7 -> (args[0] as DefaultFingerSceneSettings).rectangleSettings = buildRectangleSettings(args[1] as RectangleSettingsBuilder.() -> Unit)
        // Only this branch casts args[0] to SettingsHolder; every other branch expects
        // DefaultFingerSceneSettings or RectangleSettingsBuilder.
        8 -> (args[0] as SettingsHolder).colorList = buildShapeSettings(args[1] as DefaultFingerSceneSettings.() -> Unit)
        9 -> (args[0] as DefaultFingerSceneSettings).previewScale = palette(args[1] as ScaleFactors.() -> Unit)
    }
    // Every branch stores its result on the receiver instead of returning it, so the function
    // returns null in every case.
    return null
}
