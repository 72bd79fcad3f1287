/*
 * Gson-serialized device description for liveness requests: the model, a fixed Android OS type and
 * the OS version, compared by value over all three.
 */
package com.dramevik.facecapturesdk

import android.os.Build
import com.google.gson.annotations.SerializedName

    class LivenessDeviceInfo(
    @SerializedName("deviceModel")
    val deviceModel: String
) {
    @SerializedName("osType")
    val osType = "Android"

    /**
     * Read per instance from Build.VERSION.RELEASE, so it is the same for every instance in one
     * process.
     */
    @SerializedName("osVersion")
    val osVersion = Build.VERSION.RELEASE

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LivenessDeviceInfo) return false

        if (osType != other.osType) return false
        if (osVersion != other.osVersion) return false
        return deviceModel == other.deviceModel
    }

    /**
     * Combines the fields that equals compares, so equal objects hash alike.
     */
    override fun hashCode(): Int {
        var result = osType.hashCode()
        result = 31 * result + osVersion.hashCode()
        result = 31 * result + deviceModel.hashCode()
        return result
    }

    override fun toString(): String {
        return "LivenessDeviceInfoParameters(osType=$osType, osVersion=$osVersion, deviceModel=$deviceModel)"
    }
}
