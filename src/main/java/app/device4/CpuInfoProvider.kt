/*
 * Reads a core's maximum clock from sysfs and returns it as a MHz string, and reports how many
 * processors the runtime sees.
 */
package app.device4

import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException

class CpuInfoProvider {

    companion object {
        @JvmStatic
        fun readCpuMaxFreq(coreId: Int=0): String {
            var reader: BufferedReader? = null
            // Any IOException, such as a missing cpufreq file for that core, yields "N/A" instead
            // of throwing; DeviceInfo tests for that exact string.
            return try {
                reader =
                    BufferedReader(
                        FileReader("/sys/devices/system/cpu/cpu$coreId/cpufreq/cpuinfo_max_freq")
                    )
                // The value is in kilohertz and is divided by 1000. 2841600 gives "2841Mhz".
                val cpuMaxFreq = reader.readLine()
                (cpuMaxFreq.toInt() / 1000).toString() + "Mhz"
            } catch (e: IOException) {
                e.message
                "N/A"
            } finally {
                try {
                    // Closing runs on both paths; reader is still null if the FileReader could not
                    // be opened.
                    reader?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
    }


    fun getCoreCount(): Int {
        return Runtime.getRuntime().availableProcessors()
    }
}
