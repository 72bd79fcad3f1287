package app.capture8

import android.os.Build
import com.google.gson.annotations.SerializedName as c_2

/**
 * osName and osVersion default to the running platform, so callers normally pass only id and name.
 */
data class DeviceInfo(
    @c_2("id")
    val id: String,
    @c_2("name")
    val name: String,
    @c_2("osName")
    val osName: String = "Android",
    @c_2("osVersion")
    val osVersion: String = Build.VERSION.RELEASE
)
