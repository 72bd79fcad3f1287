package app.device3

import app.frame.CaptureResolution

/**
 * Holds a device's camera, memory, display and CPU figures as read-only values; a spec built with
 * no arguments has zero resolutions and memory, one camera and a CpuInfo of 1 with an empty list,
 * so a zero here may mean the figure was never set.
 */
data class DeviceSpecification(
    val maxCameraResolution: CaptureResolution = CaptureResolution.zero(),
    val deviceMemory: Int = 0,
    val initialAvailableMemory: Int = 0,
    val memoryAvailableDuringCapture: Int = 0,
    val numberOfCameras: Int = 1,
    val screenResolution: CaptureResolution = CaptureResolution.zero(),
    val cpu: CpuInfo = CpuInfo(1, emptyList())
) {
    /**
     * Each getter returns its constructor property as is, so it gives the same object as reading
     * the property directly.
     */
    fun getCpuInfo(): CpuInfo = cpu
    fun getResolutionLimit(): CaptureResolution = maxCameraResolution
    fun getDeviceMemoryAmount(): Int = deviceMemory
    /**
     * Start-up memory and capture-time memory are separate values, and nothing here keeps either
     * at or below the device total.
     */
    fun getAvailableMemoryAtStart(): Int = initialAvailableMemory
    fun getCameraCount(): Int = numberOfCameras
    fun getAvailableMemoryDuringCapture(): Int = memoryAvailableDuringCapture
    fun getDisplayResolution(): CaptureResolution = screenResolution

    /**
     * Prints the name DeviceSpecification, as the other spec class does, so log lines match;
     * keep field order in step with the constructor.
     */
    override fun toString(): String =
        "DeviceSpecification(maxCameraResolution=$maxCameraResolution, deviceMemory=$deviceMemory, " +
            "initialAvailableMemory=$initialAvailableMemory, memoryAvailableDuringCapture=$memoryAvailableDuringCapture, " +
            "numberOfCameras=$numberOfCameras, screenResolution=$screenResolution, cpu=$cpu)"
}
