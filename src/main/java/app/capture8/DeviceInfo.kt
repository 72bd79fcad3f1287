/*
 * Device description serialized by Gson under fixed keys; osName defaults to "Android", osVersion
 * to the running build's release.
 */
package app.capture8

import android.os.Build
import com.google.gson.annotations.SerializedName

data class DeviceInfo(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("osName")
    val osName: String = "Android",
    @SerializedName("osVersion")
    val osVersion: String = Build.VERSION.RELEASE
)
