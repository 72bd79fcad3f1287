/*
 * Holds one debug log record and renders it as either a display line or a log line, formatting the
 * millisecond timestamp as local date and time. As a Parcelable, writeToParcel writes the fields
 * in a fixed order and CREATOR.createFromParcel reads them back in that same order, so the two
 * must be changed together.
 */
package app.log4

import android.os.Parcel
import android.os.Parcelable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class DebugLogEntry(
    var sessionId: Long = 0L,
    var tag: String? = "",
    var message: String? = "",
    var logType: String? = "",
    @JvmField val timestamp: Long = System.currentTimeMillis(),
    val actionTag: String? = "",
    val isPII: Boolean = true
) : Parcelable {

    fun getDisplayString(): String {
        // A new SimpleDateFormat is built per call, using the device's default locale and time
        // zone.
        val formattedDate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date(timestamp))
        // The action tag is shown only when it has content
        val actionPart = if (actionTag.isNullOrBlank()) "" else "[$actionTag]:"
        // With a blank actionTag a double space still precedes the message, e.g. tag T, type E,
        // message hi gives "...: [T:E] :  hi".
        return "$formattedDate: [$tag:$logType] : $actionPart $message"
    }

    fun getLogString(): String {
        val formattedTimestamp = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val formattedDate = formattedTimestamp.format(Date(timestamp))
        return "$tag:$sessionId:$formattedDate:Timestamp =$timestamp:[$logType]:$message"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeLong(sessionId)
        parcel.writeString(tag)
        parcel.writeString(message)
        parcel.writeString(logType)
        parcel.writeLong(timestamp)
        parcel.writeString(actionTag)
        // The flag travels as an int, 1 for true and 0 for false; createFromParcel treats any
        // nonzero value as true.
        parcel.writeInt(if (isPII) 1 else 0)
    }

    override fun toString(): String {
        return "DebugMode-Logs=> sessionId = $sessionId, isPII = $isPII, TAG = $tag, message = $message, timestamp=$timestamp,steps=$logType"
    }

    companion object CREATOR : Parcelable.Creator<DebugLogEntry> {
        override fun createFromParcel(parcel: Parcel): DebugLogEntry {
            val sid = parcel.readLong()
            // Despite its name, ts receives the tag, the second value written.
            val ts = parcel.readString()
            val msg = parcel.readString()
            val lt = parcel.readString()
            val tmp = parcel.readLong()
            val actionTag = parcel.readString()
            val isPII = (parcel.readInt() != 0)
            return DebugLogEntry(sid, ts, msg, lt, tmp, actionTag, isPII)
        }

        override fun newArray(p0: Int): Array<DebugLogEntry?> {
            return arrayOfNulls<DebugLogEntry?>(p0)
        }
    }
}
