package util

/** This value held to [min]..[max]: for example 150.clamp(0, 100) is 100 and -5.clamp(0, 100) is 0. */
fun Int.clamp(min: Int, max: Int): Int = coerceIn(min, max)
