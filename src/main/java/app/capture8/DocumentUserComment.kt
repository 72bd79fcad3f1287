package app.capture8

import app.loader.RandomSource3
import com.google.gson.annotations.SerializedName
import com.dramevik.plugin.core.features.configuration.document.DocumentMode
import com.dramevik.fentavik.analytics.Result
import app.capture8.DeviceInfo as DeviceInfo2
import java.util.Date

/**
 * Gson field names are fixed by SerializedName, so renaming properties keeps the JSON keys.
 */
internal class DocumentUserComment(
    @SerializedName("additionalInfo") val additionalInfo: Map<String, Any>,
    @SerializedName("deviceInfo") val deviceInfo: DeviceInfo2,
    @SerializedName("datetime") val datetime: Date,
    @SerializedName("stillShoot") val stillShoot: Boolean,
    @SerializedName("status") val status: Result,
    @SerializedName("mode") val mode: DocumentMode,
    @SerializedName("duration") val duration:Long,
    @SerializedName("attemptGroupUuid") val attemptGroupUuid: String,
    @SerializedName("attemptNumber") val attemptNumber: Int,
    @SerializedName("datFiles") val datFiles: List<String>
) : BaseState() {

    /**
     * Throws ClassCastException if dispatch returns null instead of a Boolean.
     */
    override fun equals(other: Any?): Boolean = dispatch(696006, other) as Boolean

    override fun hashCode(): Int = dispatch(389083) as Int

    override fun toString(): String = dispatch(214183) as String

    private fun dispatch(selector: Int, vararg args: Any?): Any? = when (selector % (0xebdd660 xor RandomSource3.seed())) {
        4180 -> {
            val other = args[0]
            var same = true
            if (this !== other) {
                // Unlike the class check in MscCaptureOptions, `is` accepts subclasses here.
                if (other !is DocumentUserComment) same = false
                else {
                    val that = other
                    // Fields are checked in order and checking stops at the first mismatch; all
                    // ten fields count.
                    if (additionalInfo != that.additionalInfo) same = false
                    else if (deviceInfo != that.deviceInfo) same = false
                    else if (datetime != that.datetime) same = false
                    else if (stillShoot != that.stillShoot) same = false
                    else if (status !== that.status) same = false
                    else if (mode !== that.mode) same = false
                    else if (duration != that.duration) same = false
                    else if (attemptGroupUuid != that.attemptGroupUuid) same = false
                    else if (attemptNumber != that.attemptNumber) same = false
                    else if (datFiles != that.datFiles) same = false
                }
            }
            // Identical references are equal without any field being compared.
            same
        }
        8505 -> "DocumentUserComment(" +
                "additionalInfo=$additionalInfo, " +
                "deviceInfo=$deviceInfo, " +
                "datetime=$datetime, " +
                "stillShoot=$stillShoot, " +
                "status=$status, " +
                "mode=$mode, " +
                "duration=" + duration + ", " +
                "attemptGroupUuid=" + attemptGroupUuid + ", " +
                "attemptNumber=" + attemptNumber + ", " +
                "datFiles=" + datFiles + ')'
        // Combines all ten fields equals compares, so equal objects hash alike; stillShoot
        // contributes 1 for true and 0 for false.
        5774 -> {
            var result = additionalInfo.hashCode()
            result = 31 * result + deviceInfo.hashCode()
            result = 31 * result + datetime.hashCode()
            // Example: true with a previous result of 2 gives 31 * 2 + 1 = 63.
            result = 31 * result + (if (stillShoot) 1 else 0)
            result = 31 * result + status.hashCode()
            result = 31 * result + mode.hashCode()
            result = 31 * result + duration.hashCode()
            result = 31 * result + attemptGroupUuid.hashCode()
            result = 31 * result + attemptNumber.hashCode()
            result = 31 * result + datFiles.hashCode()
            // Arithmetic may overflow Int and wrap, which is acceptable for a hash.
            result
        }
        else -> null
    }
}
