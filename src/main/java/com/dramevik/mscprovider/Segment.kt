package com.dramevik.mscprovider

/**
 * Pairs a start and end index with a Pixel list; equality compares the list element by element.
 */
data class Segment(
    val startIndex: Int,
    val endIndex: Int,
    val pixels: List<Pixel>
)
