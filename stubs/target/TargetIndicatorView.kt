package target

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import app.feedback.ResultSettings
import app.scene.TargetSettings

/**
 * Stand-in for the biometric SDK UI's target indicator view (the SDK's renderer is not in the tree):
 * one target of the join-the-points scene, a disc in the target settings' not-selected colour with
 * its label (the start) or number in the settings' text colour; it keeps the result settings the
 * scene hands it for the target's outcome (SceneView.updateState).
 */
class TargetIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : TargetIndicator(context, attrs) {

    var settings: TargetSettings? = null
        private set
    var actionConfig: ResultSettings? = null
        private set
    private var label: String = ""
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }

    fun applySettings(settings: TargetSettings) {
        this.settings = settings
        invalidate()
    }

    /** The target's appearance: the images and colours of its settings (the start target's too). */
    fun setAppearance(appearance: TargetSettings) = applySettings(appearance)

    fun setLabel(label: String) {
        this.label = label
        invalidate()
    }

    fun setNumber(number: Int) = setLabel(number.toString())

    fun setActionConfig(config: ResultSettings) {
        actionConfig = config
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val radius = minOf(width, height) / 2f
        paint.color = settings?.notSelectedSolidColor ?: Color.GRAY
        canvas.drawCircle(width / 2f, height / 2f, radius, paint)
        paint.color = settings?.textColor ?: Color.WHITE
        paint.textSize = radius
        canvas.drawText(label, width / 2f, height / 2f + radius / 3, paint)
    }
}
