/*
 * Gathers a device's camera, memory, screen and CPU details; every field has a default, so callers
 * may supply any subset.
 */
package com.dramevik.capture.document.analytics.event

data class DeviceSpecification(
    val maxCameraResolution: Resolution = Resolution.UNKNOWN,
    val deviceMemory: Int = 0,
    val initialAvailableMemory: Int = 0,
    val memoryAvailableDuringCapture: Int = 0,
    val numberOfCameras: Int = 1,
    val screenResolution: Resolution = Resolution.UNKNOWN,
    val cpu: CpuInfo = CpuInfo(1, emptyList())
)
