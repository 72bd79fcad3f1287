/*
 * Reads camera, screen, memory and CPU facts from its injected providers and from sysfs into
 * read-only properties, all computed once in init, so later device changes are not reflected. Back
 * camera ids and the camera manager come from the finder, the preview size from the screen
 * resolver, and both memory figures from the memory provider.
 */
package com.dramevik.mscprovider

import android.graphics.ImageFormat
import android.hardware.camera2.CameraCharacteristics
import com.dramevik.capture.document.analytics.event.CpuInfo
import com.dramevik.capture.document.analytics.event.Resolution
import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException

/**
 * Gathers device facts once, at construction: largest back-camera JPEG size, camera count,
 * preview size, memory and per-core max CPU frequency.
 */
class DeviceSpecificationFactory @JvmOverloads constructor(
    finder: BackCameraFinder,
    resolutionProvider: ScreenResolver,
    val memoryInfo: MemoryInfoProvider,
    emptyStub: EmptyStub
) {
    val maxResolution: Resolution
    val cameraCount: Int
    val previewResolution: Resolution

    val totalMemoryMb: Int
    val availableMemoryMb: Int
    val cpuInfo: CpuInfo

    init {
        // Keeps the JPEG output size with the largest pixel area across all back cameras; stays
        // UNKNOWN when there are no ids, no camera manager or no sizes.
        maxResolution =
            run {
                var max = Resolution.UNKNOWN

                finder.backCameraIds
                    ?.forEach { id ->
                        val characteristics = finder.cameraManager?.getCameraCharacteristics(id)
                        val outputSizes = characteristics?.let { characteristics ->
                            val map = characteristics.get(
                                CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP
                            )
                            map?.getOutputSizes(ImageFormat.JPEG)
                        }
                        outputSizes?.forEach {
                            // Strict less-than keeps the first of equal areas: with 4000x3000 then
                            // 3000x4000, both 12000000 pixels, the 4000x3000 size stays.
                            if (max.width.times(max.height) < it.width.times(it.height)) {
                                max = Resolution(width = it.width, height = it.height)
                            }
                        }
                    }
                max
            }

        // Null ids fall back to 1, but an empty id list gives 0.
        cameraCount = finder.backCameraIds?.size ?: 1
        previewResolution = resolutionProvider.resolution

        totalMemoryMb = memoryInfo.getTotalMemoryMb()
        availableMemoryMb = memoryInfo.getAvailableMemoryMb()

        cpuInfo = run {
            // This count includes cores whose frequency file could not be read.
            val cores: Int = Runtime.getRuntime().availableProcessors()
            val cpuFreq = mutableListOf<CpuInfo.CoreInfo>()
            for (core in 0 until Runtime.getRuntime().availableProcessors()) {
                var reader: BufferedReader? = null
                val freq = try {
                    // The file holds kHz; integer division gives MHz, so 1804800 becomes
                    // "1804Mhz".
                    reader = BufferedReader(FileReader("/sys/devices/system/cpu/cpu$core/cpufreq/cpuinfo_max_freq"))
                    "${reader.readLine().toInt() / 1000}Mhz"
                } catch (e: IOException) {
                    e.message
                    "N/A"
                } finally {
                    // Runs whether reading succeeded or failed; reader stays null when opening the
                    // file threw.
                    try {
                        reader?.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
                // Unreadable cores are dropped and numbering is 1-based, so cpu0 is reported as
                // core 1.
                if (freq != "N/A") {
                    cpuFreq.add(CpuInfo.CoreInfo(core + 1, freq))
                }
            }
            CpuInfo(cores, cpuFreq)
        }
    }
}
