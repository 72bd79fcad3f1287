/*
 * Holds the finger scene's settings as replaceable vars, each filled at construction by a builder
 * call that receives a nested init object. Every init object's invoke leaves its builder
 * untouched, so each starting value is whatever that builder produces without changes. Because the
 * fields are vars, callers can swap any value after construction. Field initializers run in
 * declaration order during construction. Each nested object is created on first use, so it does
 * not matter that an object appears after the field that refers to it.
 */
package app.finger.settings

import app.graphics.Scale2D
import app.tilt.settings.ColorPalette
import app.tilt.settings.Gradient
import app.tilt.settings.ScaleFactors
import app.tilt.settings.TappingFeedback
import app.tilt.settings.TappingFeedbackBuilder
import app.tilt.settings.feedbackStyle
import app.tilt.settings.gradient
import app.tilt.settings.palette

class DefaultFingerSceneSettings {
    var rectangleSettings: RectangleSettings = buildRectangleSettings(RectangleInit)
    var backgroundGradient: Gradient = gradient(BackgroundGradientInit)
    var previewScale: Scale2D = palette(PreviewScaleInit)
    var tappingFeedback: TappingFeedback = feedbackStyle(TappingFeedbackInit)

    /**
     * A stateless singleton used as a function value. Its empty body means the builder call adds
     * nothing to the palette it starts with.
     */
    object BackgroundGradientInit : (ColorPalette) -> Unit {
        override fun invoke(builder: ColorPalette) {}
    }

    object PreviewScaleInit : (ScaleFactors) -> Unit {
        override fun invoke(builder: ScaleFactors) {}
    }

    object RectangleInit : (RectangleSettingsBuilder) -> Unit {
        override fun invoke(builder: RectangleSettingsBuilder) {}
    }

    object TappingFeedbackInit : (TappingFeedbackBuilder) -> Unit {
        override fun invoke(builder: TappingFeedbackBuilder) {}
    }

    /**
     * This field, like the two below, is still initialized during construction. Its init object
     * loads on first access, so declaring that object after this field is harmless.
     */
    var distanceFeedbackSettings: DistanceIndicatorSettings = buildBorderStyle(DistanceFeedbackInit)

    object DistanceFeedbackInit : (MutableDistanceIndicator) -> Unit {
        override fun invoke(builder: MutableDistanceIndicator) {}
    }

    var fingerFeedbackSettings: FingerFeedbackSettings = buildFillStyle(FingerFeedbackInit)

    object FingerFeedbackInit : (MutableFingerFeedbackSettings) -> Unit {
        override fun invoke(builder: MutableFingerFeedbackSettings) {}
    }

    var progressBarSettings: ProgressBarSettings = buildScanConfig(ProgressBarInit)

    object ProgressBarInit : (ScanConfigBuilder) -> Unit {
        override fun invoke(builder: ScanConfigBuilder) {}
    }
}
