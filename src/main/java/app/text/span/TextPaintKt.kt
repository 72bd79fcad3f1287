/*
 * Copies a style's size, typeface, locale, font features, scale, skew, paint and letter spacing
 * onto a TextPaintTarget, and returns a ParagraphStyle with just the letter spacing, indent and
 * background left over. Size is set first and scale before letter spacing, so Sp spacing is
 * measured against the final size and scale. Typefaces come from typefaceProvider, which is called
 * only when weight, style or family is set.
 */
package app.text.span

import android.graphics.Typeface

// Returns the attributes that still have to be applied as spans, or null when there are none.
internal fun TextPaintTarget.applyStyle(
    spanStyle: ParagraphStyle,
    typefaceProvider: (FontWeight?, FontFamily, FontStyle, FontSynthesis) -> Typeface,
    density: Density,
    applyBaselineShift: Boolean = false
): ParagraphStyle? {
    // Sp sizes replace the paint size, and Em sizes multiply the current size: 20px with 1.5em
    // gives 30px. Any other unit type leaves the size unchanged.
    val fontSizeType = spanStyle.fontSize.type
    if (fontSizeType == TextUnitType.Sp) {
        setTextSize(density.toPx(spanStyle.fontSize))
    } else if (fontSizeType == TextUnitType.Em) {
        val fontSizePx = getTextSize()
        setTextSize(fontSizePx * spanStyle.fontSize.value)
    }

    if (spanStyle.hasTypefaceSettings()) {
        // A missing family, style or synthesis falls back to its Default value; weight stays null
        // and is passed on as is.
        val fontFamily = spanStyle.fontFamily ?: FontFamily.Default
        val fontWeight = spanStyle.fontWeight
        val fontStyle = spanStyle.fontStyle ?: FontStyle.Default
        val fontSynthesis = spanStyle.fontSynthesis ?: FontSynthesis.Default
        val resolvedTypeface =
            typefaceProvider(fontWeight, fontFamily, fontStyle, fontSynthesis)

        setTypeface(resolvedTypeface)
    }

    if (spanStyle.localeList != null && spanStyle.localeList != LocaleList.current()) {
        LocaleListHelper.setLocaleList(this, spanStyle.localeList)
    }

    if (spanStyle.fontFeatureSettings != null && spanStyle.fontFeatureSettings != "") {
        setFontFeatureSettings(spanStyle.fontFeatureSettings)
    }

    if (spanStyle.textGeometricTransform != null) {
        val geometricTransform = spanStyle.textGeometricTransform
        if (geometricTransform != TextGeometricTransform.None) {
            // Scale multiplies and skew adds to the paint's existing values, so the transform
            // builds on earlier settings.
            setTextScaleX(getTextScaleX() * geometricTransform.scaleX)
            setTextSkewX(getTextSkewX() + geometricTransform.skewX)
        }
    }

    setColor(spanStyle.color)

    setBrush(spanStyle.brush, Size.Unspecified, spanStyle.alpha)

    setShadow(spanStyle.shadow)
    setTextDecoration(spanStyle.textDecoration)
    setDrawStyle(spanStyle.drawStyle)

    if (spanStyle.letterSpacing.type == TextUnitType.Sp && spanStyle.letterSpacing.value != 0f) {
        // Sp letter spacing is converted to ems of the current text size
        val emWidth = getTextSize() * getTextScaleX()
        val letterSpacingPx = density.toPx(spanStyle.letterSpacing)
        // A zero em width would divide by zero, so the spacing is then left unset.
        if (emWidth != 0f) {
            setLetterSpacing(letterSpacingPx / emWidth)
        }
    } else if (spanStyle.letterSpacing.type == TextUnitType.Em) {
        setLetterSpacing(spanStyle.letterSpacing.value)
    }

    // Sp spacing is also returned for span handling, but only when applyBaselineShift is true.
    val shouldApplyLetterSpacing = applyBaselineShift &&
            spanStyle.letterSpacing.type == TextUnitType.Sp &&
            spanStyle.letterSpacing.value != 0f
    val shouldSetBackground =
        spanStyle.background != Color.Unspecified && spanStyle.background != Color.Transparent
    val shouldSetTextIndent =
        spanStyle.textIndent != null && spanStyle.textIndent.value != TextIndent.none()

    if (!shouldApplyLetterSpacing && !shouldSetBackground && !shouldSetTextIndent) return null

    return ParagraphStyle(
        letterSpacing = if (shouldApplyLetterSpacing) spanStyle.letterSpacing else TextUnit.Unspecified,
        textIndent = if (shouldSetTextIndent) spanStyle.textIndent else null,
        background = if (shouldSetBackground) spanStyle.background else Color.Unspecified,
    )
}

/**
 * True when weight, style or family is set; synthesis alone does not count.
 */
internal fun ParagraphStyle.hasTypefaceSettings(): Boolean {
    return fontWeight != null ||
            fontStyle != null ||
            fontFamily != null
}

// A zero blur radius is replaced by the smallest positive float.
internal fun clampNonZero(blurRadius: Float): Float {
    return if (blurRadius == 0f) Float.MIN_VALUE else blurRadius
}
