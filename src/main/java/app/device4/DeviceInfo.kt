/*
 * Takes a one-time snapshot of device capabilities in its init block, pulling from the camera,
 * screen, memory and CPU providers and storing the results as read-only fields. Only memoryInfo
 * keeps the provider itself, so memory figures can be queried again through it while the other
 * fields stay fixed.
 */
package app.device4

import android.graphics.ImageFormat
import android.hardware.camera2.CameraCharacteristics
import app.device3.CpuInfo
import app.frame.CaptureResolution

// Device capabilities
class DeviceInfo @JvmOverloads constructor(
    cameraInfoProvider: CameraInfoProvider,
    screenInfoProvider: ScreenInfoProvider,
    memoryInfoProvider: MemoryInfoProvider,
    cpuInfoProvider: CpuInfoProvider= CpuInfoProvider()
){
    val memoryInfo: MemoryInfoProvider
    val maxResolution: CaptureResolution
    val cameraCount: Int
    val screenResolution: CaptureResolution
    val totalMemoryMb: Int
    val availableMemoryMb: Int
    val cpuInfo: CpuInfo

    init {

        memoryInfo=memoryInfoProvider
        // Calculate max resolution
        maxResolution= cameraInfoProvider.backCameraIds
            ?.fold(CaptureResolution.zero()){ res,id ->
                val c=cameraInfoProvider.cameraManager
                    ?.getCameraCharacteristics(id)
                    ?.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
                    ?.getOutputSizes(ImageFormat.JPEG)
                    ?.fold(res){ a, b ->
                        if(a.width* a.height < b.width * b.height){
                            // Each camera's JPEG sizes are folded into the running best by pixel
                            // area, so 4000x3000 (12,000,000) beats 4608x2592 (11,943,936). When
                            // areas are equal, the earlier size is kept.
                            CaptureResolution(b.width,b.height)
                        }else{
                            a
                        }
                    }
                // A camera without a configuration map leaves the running result unchanged.
                c ?: res
            }
            ?: CaptureResolution.zero()
        // Falls back to 1 only when the id list is null; an empty id list gives 0.
        cameraCount=cameraInfoProvider.backCameraIds?.size ?: 1
        screenResolution=screenInfoProvider.getScreenResolution()
        totalMemoryMb=memoryInfoProvider.getTotalMemoryMb()
        availableMemoryMb=memoryInfoProvider.getAvailableMemoryMb()
        // Core ids are 1-based. Cores whose frequency cannot be read are left out, so cores can
        // be shorter than numberOfCores.
        cpuInfo= CpuInfo(
            numberOfCores = cpuInfoProvider.getCoreCount(),
            cores = List(cpuInfoProvider.getCoreCount()){ id->
                val mhz = CpuInfoProvider.readCpuMaxFreq(id)
                if (mhz != "N/A") CpuInfo.CoreInfo(coreNumber = id+1, frequency = mhz)
                else null
            }.filterNotNull()
        )
    }

}
