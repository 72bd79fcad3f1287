/*
 * One saved preview frame: its JPEG file, capture time in milliseconds and the source frame's
 * size.
 */
package app.capture.preview

import java.io.File

data class PreviewImage(
    val file: File,
    val timestamp: Long,
    val width: Int,
    val height: Int
)
