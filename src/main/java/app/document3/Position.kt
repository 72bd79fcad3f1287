/*
 * Quadrilateral defined by four Point2 corners, named clockwise starting from the top-left.
 * Equality, hashing and the text form all build on each corner's own methods. Parceling nests four
 * Point2 writes, so the parcel carries eight floats in a row. PositionCreator rebuilds the corners
 * through Point2.CREATOR in that same order, and every member goes through a selector-based
 * dispatch like the one in Point2 and MrzRecord.
 */
package app.document3

import android.os.Parcel
import android.os.Parcelable
import app.loader.RandomSource3
import java.io.Serializable

data class Position(
    val topLeft: Point2,
    val topRight: Point2,
    val bottomRight: Point2,
    val bottomLeft: Point2
) : Parcelable, Serializable {

    // Each member forwards here; the selector is reduced modulo a runtime key to pick the branch.
    private fun dispatch(selector: Int, vararg args: Any?): Any? {
        var result: Any? = null
        when (selector % (0xebdd660 xor RandomSource3.mask())) {
            1, 7 -> result = topLeft
            2, 8 -> result = topRight
            3, 6 -> result = bottomRight
            4, 5 -> result = bottomLeft
            3885 -> result = 0
            // Each corner comparison calls Point2.equals, so corners follow Point2's float rules:
            // NaN equals NaN, and signed zeros are distinct.
            4180 -> if (this === args[0]) result = true else if (args[0] !is Position) result = false
                      else {
                          val other = args[0] as Position
                          result = if (topLeft == other.topLeft &&
                                       topRight == other.topRight &&
                                       bottomRight == other.bottomRight &&
                                       bottomLeft == other.bottomLeft) true else false
                      }
            // Applies the same multiplier-31 fold over the corner hashes. For example, four
            // corners at (0,0) each hash to 0, so the result is 0.
            5774 -> {
                var h = topLeft.hashCode()
                h = h * 31; h = h + topRight.hashCode()
                h = h * 31; h = h + bottomRight.hashCode()
                h = h * 31; result = h + bottomLeft.hashCode()
            }
            8505 -> result = "Position(topLeft=$topLeft, topRight=$topRight, bottomRight=$bottomRight, bottomLeft=$bottomLeft)"
            // Each corner is written inline rather than through writeParcelable, so no class name
            // or null marker comes before it, and the reader must assume exactly four points.
            8946 -> {
                topLeft.writeToParcel((args[0] as Parcel), args[1] as Int)
                topRight.writeToParcel((args[0] as Parcel), args[1] as Int)
                bottomRight.writeToParcel((args[0] as Parcel), args[1] as Int)
                bottomLeft.writeToParcel((args[0] as Parcel), args[1] as Int)
            }
        }
        return result
    }
    fun invoke(selector: Int, vararg args: Any?): Any? = dispatch(selector, *args)

    override fun describeContents(): Int = dispatch(59979) as Int
    override fun equals(other: Any?): Boolean = dispatch(172462, other) as Boolean
    override fun hashCode(): Int = dispatch(632157) as Int
    override fun toString(): String = dispatch(36552) as String
    override fun writeToParcel(dest:Parcel, flags:Int) { dispatch(663376, dest, flags) }

    class PositionCreator : Parcelable.Creator<Position> {
        private fun dispatch(selector: Int, vararg args: Any?): Any? {
            var result: Any? = null
            when (selector % (0xebdd660 xor RandomSource3.mask())) {
                6754 -> result = arrayOfNulls<Position>(args[0] as Int)
                // Arguments evaluate left to right, so the corners come back in the written order:
                // topLeft, topRight, bottomRight, bottomLeft.
                3532 -> result = Position(
                    Point2.CREATOR.createFromParcel((args[0] as Parcel)),
                    Point2.CREATOR.createFromParcel((args[0] as Parcel)),
                    Point2.CREATOR.createFromParcel((args[0] as Parcel)),
                    Point2.CREATOR.createFromParcel((args[0] as Parcel)))
            }
            return result
        }
        fun invoke(selector: Int, vararg args: Any?): Any? = dispatch(selector, *args)
        override fun createFromParcel(parcel: Parcel): Position = dispatch(844942, parcel) as Position
        override fun newArray(size: Int): Array<Position?> = dispatch(109593, size) as Array<Position?>
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Position> = PositionCreator()
    }
}
