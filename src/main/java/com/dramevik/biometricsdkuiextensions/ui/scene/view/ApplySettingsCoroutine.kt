/*
 * Pushes the colors, texts, images and sizes from a SceneSettings object onto a SceneView's child
 * views, and runs as a coroutine body. Every settings object styles the tapping-feedback views.
 * After that, separate blocks run only when settings also implements PassiveSceneSettings,
 * VeltaZoConfig, FeedbackProvider or FingerSceneSettings. These are independent ifs, not else-ifs,
 * so an object matching several types gets every matching block, in that order.
 */
package com.dramevik.biometricsdkuiextensions.ui.scene.view

import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dramevik.biometricsdkuiextensions.ui.scene.indicator.FingerIndicator
import com.dramevik.biometricsdkuiextensions.ui.scene.overlay.FaceOverlay
import com.dramevik.biometricsdkuiextensions.ui.screen.preparation.PreparationScreen
import app.feedback.FeedbackProvider
import app.finger.settings.FingerSceneSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.scene.passive.PassiveSceneSettings
import app.tilt.settings.SceneSettings
import uiresources.R
import veltazo.VeltaZoConfig

/**
 * It implements suspend (CoroutineScope) -> Unit, so an instance can be passed straight to launch
 * as its block.
 */
internal class ApplySettingsCoroutine(
    private val view: SceneView,
    private val settings: SceneSettings
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Colors are packed ARGB ints used as given, and the texts below are string resource ids
        // passed to setText(Int).
        view.findViewById<ConstraintLayout>(R.id.tappingFeedbackBackground).setBackgroundColor(settings.tappingFeedback.colorBackground)
        view.findViewById<AppCompatImageView>(R.id.tappingFeedbackImage).setColorFilter(settings.tappingFeedback.colorImage)

        view.findViewById<TextView>(R.id.tappingFeedbackTextH1).setTextColor(settings.tappingFeedback.colorTextH1)
        view.findViewById<TextView>(R.id.tappingFeedbackTextH1).setText(settings.tappingFeedback.textH1ResId)

        view.findViewById<TextView>(R.id.tappingFeedbackText).setTextColor(settings.tappingFeedback.colorText)
        view.findViewById<TextView>(R.id.tappingFeedbackText).setText(settings.tappingFeedback.textResId)

        // Inside this block, settings is smart-cast to PassiveSceneSettings, which makes
        // overlaySettings reachable.
        if (settings is PassiveSceneSettings) {
            val overlaySettings = settings.overlaySettings
            view.findViewById<ImageView>(R.id.overlayImage).setImageResource(overlaySettings.imageRes)
            // getDimension converts the dimen resource to pixels for the current density, and
            // toInt truncates it, so 12.75 px becomes 12.
            val marginHorizontal = view.resources.getDimension(overlaySettings.marginHorizontal).toInt()
            val marginVertical = view.resources.getDimension(overlaySettings.marginVertical).toInt()
            val layout = view.findViewById<FrameLayout>(R.id.overlayLayout)
            // The cast requires overlayLayout's parent to be a ConstraintLayout. The margins are
            // written into the existing params object: the horizontal value goes on left and
            // right, the vertical value on top and bottom.
            val layoutParams = layout.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.setMargins(marginHorizontal, marginVertical, marginHorizontal, marginVertical)

            val textSettings = overlaySettings.textSettings
            view.findViewById<TextView>(R.id.overlayText).setText(textSettings.text)
            val textSize = view.resources.getDimension(textSettings.textSize)
            // The size is already in pixels from getDimension, so it is applied as
            // COMPLEX_UNIT_PX; setTextSize(float) alone would read it as sp and scale it again.
            view.findViewById<TextView>(R.id.overlayText).setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            view.findViewById<TextView>(R.id.overlayText).setTextColor(textSettings.textColor)
        }

        if (settings is VeltaZoConfig) {
            val preparationSettings = settings.preparationScreenSettings
            val preparationScreen: PreparationScreen = view.findViewById(R.id.preparationScreen)

            preparationScreen.findViewById<LinearLayout>(R.id.preparationRoot).setBackgroundColor(preparationSettings.backgroundColorArgb)
            preparationScreen.findViewById<TextView>(R.id.preparationDescription).setTextColor(preparationSettings.textDescriptionColor)
            preparationScreen.findViewById<TextView>(R.id.preparationTitle).setTextColor(preparationSettings.textTitleColor)
            // Two drawables are tinted: the indeterminate animation gets the fill color and the
            // background gets the track color.
            preparationScreen.findViewById<ProgressBar>(R.id.preparationProgressBar).indeterminateDrawable.setTint(preparationSettings.progressFillColor)
            preparationScreen.findViewById<ProgressBar>(R.id.preparationProgressBar).background.setTint(preparationSettings.progressBackgroundColor)

            // The FeedbackProvider block below calls bindDeviceFeedback too, so an object of both
            // types binds twice.
            SceneView.bindDeviceFeedback(view, settings.verticalTiltFeedback)

            val faceOverlaySettings = settings.faceOverlaySettings
            val veltaZoFaceOverlay = view.findViewById<FaceOverlay>(R.id.veltaZoFaceOverlay)
            // For example, color 0xFF3366CC with alpha 0.5 gives alpha 127 (127.5 truncated), red
            // 0x33, green 0x66 and blue 0xCC; the color's own alpha byte is dropped.
            val overlayColor = faceOverlaySettings.color
            // Keep the RGB channels of the overlay color and apply the configured alpha
            veltaZoFaceOverlay.backgroundColor = Color.argb(
                (faceOverlaySettings.alpha * 255).toInt(),
                overlayColor shr 16 and 0xff,
                overlayColor shr 8 and 0xff,
                overlayColor and 0xff
            )
            veltaZoFaceOverlay.outlinePaint.color = faceOverlaySettings.progressSettings.progressBackground
            veltaZoFaceOverlay.arcPaint.color = faceOverlaySettings.progressSettings.progressFill

            // setPadding takes pixels, so this is a 90 px top inset with no density scaling.
            view.findViewById<View>(R.id.feedbackLayout).setPadding(0, 90, 0, 0)
        }

        if (settings is FeedbackProvider) {
            SceneView.bindDeviceFeedback(view, settings.verticalTiltFeedback)
            val feedbackStyle = settings.feedbackSettings
            view.findViewById<LinearLayout>(R.id.feedbackBackground).setBackgroundColor(feedbackStyle.feedbackBackground.colorBackground)
            view.findViewById<LinearLayout>(R.id.feedbackBackground).alpha = feedbackStyle.feedbackBackground.alpha
            view.findViewById<TextView>(R.id.feedbackText).setTextColor(feedbackStyle.colorText)
        }

        if (settings is FingerSceneSettings) {
            // The general feedback layout is hidden by a separate coroutine launched on
            // view.scope, not inline.
            view.scope.launch(block = HideFeedbackCoroutine(view))

            val distanceFeedbackSettings = settings.distanceFeedbackSettings
            view.findViewById<FingerIndicator>(R.id.fingerIndicator).visibility = if (distanceFeedbackSettings.show) View.VISIBLE else View.GONE
            // A null distanceRange leaves the indicator's current progressState unchanged. A
            // non-null one is stored, and invalidate requests a redraw with it.
            distanceFeedbackSettings.distanceRange?.let {
                view.findViewById<FingerIndicator>(R.id.fingerIndicator).apply {
                    progressState = it
                    invalidate()
                }
            }

            val progressBarSettings = settings.progressBarSettings
            // labelRes is applied below even when the progress layout is set to GONE.
            view.findViewById<View>(R.id.fingerProgressLayout).visibility = if (progressBarSettings.show) View.VISIBLE else View.GONE
            view.findViewById<TextView>(R.id.fingerProgressScanningTextView).setText(progressBarSettings.labelRes)
        }
    }
}
