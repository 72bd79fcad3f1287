/*
 * Holds a stroke's color text, width and radius; its companion factory is empty.
 */
package app.document

class Stroke(val color: String, val width: Int, val radius: Int) {
    companion object Factory {}
}
