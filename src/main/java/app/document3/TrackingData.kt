/*
 * Bundles a CaptureSource with a Position for Parcel transport: the source is written by its name,
 * then Position appends its own fields.
 */
package app.document3

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class TrackingData(val region: CaptureSource, val position: Position) : Parcelable,
        Serializable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(region.name)
        position.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<TrackingData> {
        /**
         * Reads follow the write order. A null string fails on !!, and an unknown name makes
         * valueOf throw.
         */
        override fun createFromParcel(source: Parcel) = TrackingData(
                CaptureSource.valueOf(source.readString()!!),
                Position.CREATOR.createFromParcel(source)
        )

        override fun newArray(size: Int): Array<out TrackingData?> = arrayOfNulls(size)
    }
}
