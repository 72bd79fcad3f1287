/*
 * Builds and styles a text view for one document field, with all setup done in the constructor.
 * The text is the config's literal text or, if that is empty, a TemplateFormatter substitution
 * over the data map. It then passes through the default value, case, wrap and regex options read
 * from the pipe-separated properties string. Drawing adds a black outline pass before the normal
 * text when the format starts with outline.
 */
package app.display

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.ui.geometry.Offset
import app.document.FieldConfig
import app.utils.removeSubstring
import template.TemplateFormatter

class FieldTextView(context: Context, val model: FieldConfig, data: Map<String, String>, dpi: Float, typeface: Typeface?, mrzMap: String?, mrzName: String?,) : AppCompatTextView(context) {
    init {
        val rawTextProp = model.properties ?: ""
        includeFontPadding = false

        val alignmentOptions = TextVerticalAlignment.values()
        // The first properties token equal to a TextVerticalAlignment name is used; with none,
        // DEFAULT is looked up, falling back to the first constant.
        val alignmentTag = rawTextProp.split("|").firstOrNull { key -> alignmentOptions.any { align -> align.name == key } } ?: "DEFAULT"
        val tagValue = alignmentOptions.firstOrNull { align -> align.name == alignmentTag } ?: alignmentOptions[0]
        gravity = tagValue.align

        val initText = model.properties ?: ""

        val rawDefaultPrefix = "defaultValue:"
        // With several defaultValue: tokens, the last one is used.
        val hasDefaultField = rawTextProp.split("|").lastOrNull { key -> key.startsWith(rawDefaultPrefix) }
        val defaultSuffix = hasDefaultField?.removeSubstring(rawDefaultPrefix)

        // The default fills only an empty result, and case is forced only when the whole
        // properties string begins with upper or lower.
        val formatText = model.text.run {
            if (isNullOrEmpty()) {
                val parsedWithPlaceHolder  = TemplateFormatter(mrzMap, mrzName)
                val key = model.key ?: ""
                val id = model.format ?: ""
                parsedWithPlaceHolder.substitute(key, id, data)
            } else this
        }.run { if (this.isNullOrEmpty() && defaultSuffix != null) defaultSuffix else this }.run { if (rawTextProp.startsWith("upper", ignoreCase = true)) uppercase() else if (rawTextProp.startsWith("lower", ignoreCase = true)) lowercase() else this }

        val wrapPrefix = "wrap:"
        val hasWrapField = rawTextProp.split("|").lastOrNull{key -> key.startsWith(wrapPrefix)}
        val wrapSuffix = hasWrapField?.removeSubstring(wrapPrefix)
        val wrapLength = wrapSuffix?.toInt()
        val wrappedText = if (wrapLength != null) {
            // Partial windows are kept, so wrap:4 turns ABCDEFGHIJ into ABCD, EFGH and IJ on
            // separate lines.
            formatText.windowed(wrapLength, wrapLength, true).joinToString("\n")
        } else formatText

        val regexPrefix = "regex:"
        val hasRegexFieldSf = rawTextProp.split("|").lastOrNull{key -> key.startsWith(regexPrefix)}
        val regexSf = hasRegexFieldSf?.removeSubstring(regexPrefix)
        val regexUtilSf = regexSf?.let { Regex(it) }
        val match = regexUtilSf?.find(wrappedText)

        // Only the first regex match is shown; with no match, the wrapped text stays.
        val finalText = match?.value ?: wrappedText

        text = finalText
        setTextColor(Color.parseColor(model.textColor))
        // Size is set in pixels: fontSize 10 at dpi 2 gives 75px.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, model.fontSize * 3.75f * dpi)
        // The view is hidden only when the data value under the field key is exactly false; a
        // missing key stays visible.
        visibility = if ((data[model.key ?: ""] ?: "") != "false") VISIBLE else GONE
        isAllCaps = initText.startsWith("upper", ignoreCase = true)

        // Replaces the alignment gravity: left unless centered or right, top unless centered or bottom
        val isCenter = initText.startsWith("center", ignoreCase = true)
        val isRight = initText.startsWith("right", ignoreCase = true)
        val isLeft = initText.startsWith("left", ignoreCase = true)
        val isTop = initText.startsWith("top", ignoreCase = true)
        val isBottom = initText.startsWith("bottom", ignoreCase = true)
        // Properties starting with center give centered both ways, right gives right and top, and
        // bottom gives left and bottom.
        val horizontal = if (isLeft || !(isCenter || isRight)) Gravity.LEFT else if (isRight) Gravity.RIGHT else Gravity.CENTER_HORIZONTAL
        gravity = (when { isTop || !isCenter && !isBottom -> Gravity.TOP ; isBottom -> Gravity.BOTTOM ; else -> Gravity.CENTER_VERTICAL }) or horizontal
        setTypeface(typeface ?: Typeface.DEFAULT_BOLD)

        val extraSpacing = rawTextProp.split("|").firstOrNull{key -> key.startsWith("lineSpacingExtra:", true)}?.removeSubstring("lineSpacingExtra:")?.toFloat() ?: 0f
        val spacingMultiplier = rawTextProp.split("|").firstOrNull{key -> key.startsWith("lineSpacingMultiplier:", true)}?.removeSubstring("lineSpacingMultiplier:")?.toFloat() ?: 0f

        // x is the extra spacing and y the multiplier, 1 if only extra is set; with neither,
        // fields under 200 high get multiplier 0.9.
        val result = if (extraSpacing != 0f || spacingMultiplier != 0f) Offset(extraSpacing, if (spacingMultiplier != 0f) spacingMultiplier else 1f) else {
            if (model.height < 200) Offset(0f, 0.9f) else null
        }
        result?.let { setLineSpacing(result.x, result.y) }

        val extractedColorSf = model.format.extractPrefixed("bkgd:", "")
        // The background colour is skipped when the shown text is blank.
        if (text.isNotBlank() && extractedColorSf.isNotEmpty()) setBackgroundColor(Color.parseColor(extractedColorSf))
    }

    override fun onDraw(canvas: Canvas) {
        val isOutline = (model.format ?: "").startsWith("outline")
        // Draws a 2px black stroke first, then restores colour and fill so the final super.onDraw
        // paints the normal text over it.
        if (isOutline) {
            val textColor = textColors.defaultColor
            setTextColor(Color.BLACK)
            paint.strokeWidth = 2f
            paint.style = Paint.Style.STROKE
            super.onDraw(canvas)
            setTextColor(textColor)
            paint.style = Paint.Style.FILL
        }
        super.onDraw(canvas)
    }
}
