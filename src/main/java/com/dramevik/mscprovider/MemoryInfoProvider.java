/*
 * Reports total and available device memory in whole megabytes. Each call refreshes the shared
 * MemoryInfo from the ActivityManager when a manager is present; otherwise it reads whatever
 * values the MemoryInfo already holds.
 */
package com.dramevik.mscprovider;

import android.app.ActivityManager;

public final class MemoryInfoProvider {

    public final ActivityManager activityManager;

    public ActivityManager.MemoryInfo memoryInfo;

    @kotlin.jvm.JvmOverloads
    public MemoryInfoProvider(ActivityManager activityManager, ActivityManager.MemoryInfo memoryInfo) {
        this.activityManager = activityManager;
        this.memoryInfo = memoryInfo;
    }

    public final int getAvailableMemoryMb() {
        ActivityManager.MemoryInfo memoryInfo = this.memoryInfo;
        ActivityManager activityManager = this.activityManager;
        if (activityManager != null) {
            activityManager.getMemoryInfo(memoryInfo);
        }
        // Divides bytes by 1048576 (1024 times 1024) and truncates, so 3,221,225,472 bytes gives
        // 3072.
        return (int) (this.memoryInfo.availMem / 1048576);
    }

    public final int getTotalMemoryMb() {
        ActivityManager.MemoryInfo memoryInfo = this.memoryInfo;
        ActivityManager activityManager = this.activityManager;
        if (activityManager != null) {
            activityManager.getMemoryInfo(memoryInfo);
        }
        return (int) (this.memoryInfo.totalMem / 1048576);
    }
}
