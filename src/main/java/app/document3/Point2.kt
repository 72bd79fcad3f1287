/*
 * Immutable pair of float coordinates that is parcelable and serializable, with every override
 * routed through the same selector-based private dispatch used by the other records in this
 * package. writeToParcel emits x and then y as two floats, and PointCreator reads them back in
 * that order. Position embeds four of these points and delegates to their parcel methods.
 */
package app.document3

import android.os.Parcel
import android.os.Parcelable
import app.loader.RandomSource3
import java.io.Serializable

data class Point2(
    val x: Float,
    val y: Float
) : Parcelable, Serializable {

    // Each member forwards here; the selector is reduced modulo a runtime key to pick the branch.
    private fun dispatch(selector: Int, vararg args: Any?): Any? {
        var result: Any? = null
        when (selector % (0xebdd660 xor RandomSource3.mask())) {
            1, 3 -> result = x
            2, 4 -> result = y
            3885 -> result = 0
            4180 -> if (this === args[0]) result = true else if (args[0] !is Point2) result = false
                      else {
                          val other = args[0] as Point2
                          // Comparison uses total-order Float comparison on the unboxed values.
                          result = if (java.lang.Float.compare(x, other.x) == 0 && java.lang.Float.compare(y, other.y) == 0) true else false
                      }
            // Example: for x=1f and y=2f, 1065353216*31 wraps to -1333788672, and adding
            // 1073741824 gives -260046848.
            5774 -> {
                var h = x.hashCode()
                h = h * 31
                result = h + y.hashCode()
            }
            // The text says Point rather than Point2, so it does not match the class name.
            8505 -> result = "Point(x=$x, y=$y)"
            8946 -> {
                (args[0] as Parcel).writeFloat(x)
                (args[0] as Parcel).writeFloat(y)
            }
        }
        return result
    }
    fun invoke(selector: Int, vararg args: Any?): Any? = dispatch(selector, *args)

    override fun describeContents(): Int = dispatch(284355) as Int
    override fun equals(other: Any?): Boolean = dispatch(172462, other) as Boolean
    override fun hashCode(): Int = dispatch(211452) as Int
    override fun toString(): String = dispatch(644237) as String
    override fun writeToParcel(dest:Parcel, flags:Int) { dispatch(682074, dest, flags) }

    class PointCreator : Parcelable.Creator<Point2> {
        private fun dispatch(selector: Int, vararg args: Any?): Any? {
            var result: Any? = null
            when (selector % (0xebdd660 xor RandomSource3.mask())) {
                6754 -> result = arrayOfNulls<Point2>(args[0] as Int)
                // The two readFloat calls run left to right, so x is read before y, matching the
                // write order.
                3532 -> result = Point2((args[0] as Parcel).readFloat(), (args[0] as Parcel).readFloat())
            }
            return result
        }
        fun invoke(selector: Int, vararg args: Any?): Any? = dispatch(selector, *args)
        override fun createFromParcel(parcel: Parcel): Point2 = dispatch(779499, parcel) as Point2
        override fun newArray(size: Int): Array<Point2?> = dispatch(100244, size) as Array<Point2?>
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Point2> = PointCreator()
    }
}
