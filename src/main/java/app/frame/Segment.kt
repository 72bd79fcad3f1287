/*
 * Holds a run of pixels together with its start and end indices.
 */
package app.frame

data class Segment(
    val startIndex: Int,
    val endIndex: Int,
    val pixels: List<Pixel>
)
