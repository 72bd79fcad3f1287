package scoring

/**
 * Brings one face-quality measure into the unit range (QualityPollCallback weighs three of them into
 * the ambient lighting score): values below 0 count as 0, above 1 as 1; NaN stays NaN.
 */
fun normalize(value: Float): Float = value.coerceIn(0f, 1f)
