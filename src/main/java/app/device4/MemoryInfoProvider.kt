/*
 * Converts ActivityManager memory figures from bytes to whole mebibytes, refreshing the shared
 * memoryInfo object before each read.
 */
package app.device4

import android.app.ActivityManager

class MemoryInfoProvider @JvmOverloads constructor(
    val activityManager: ActivityManager?,
    var memoryInfo: ActivityManager.MemoryInfo = ActivityManager.MemoryInfo()
) {
    companion object {
    }

    public fun getAvailableMemoryMb(): Int {
        activityManager?.getMemoryInfo(memoryInfo)
        // With a null activityManager, the values already in memoryInfo are used; 3221225472 bytes
        // gives 3072.
        return (memoryInfo.availMem / (1024 * 1024)).toInt()
    }

    public fun getTotalMemoryMb(): Int {
        activityManager?.getMemoryInfo(memoryInfo)
        return (memoryInfo.totalMem / (1024 * 1024)).toInt()
    }
}
