/*
 * Position values; Angles holds three axis floats, each defaulting to zero.
 */
package tilt.verticalposition

sealed class Position {

    class Angles(val x: Float = 0F, val y: Float = 0F, val z: Float = 0F) : Position()

}
