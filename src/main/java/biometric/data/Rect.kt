/*
 * Plain value for a rectangle's top-left corner and size, compared by fields.
 */
package biometric.data

data class Rect(
    val x: Int,
    val y: Int,
    val width: Int,
    val height: Int
)
