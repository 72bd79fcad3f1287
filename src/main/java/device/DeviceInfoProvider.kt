/*
 * Declares the device identity and platform details a caller can read, and a way to reset the
 * stored ID.
 */
package device

import android.os.Build
import java.util.UUID

interface DeviceInfoProvider {

    fun resetDeviceId()

    fun apiVersion(): String

    companion object {
        const val PLATFORM = "android"
        /**
         * Computed on every read from the running SDK level; for example, SDK 33 gives "api-33".
         */
        val osVersion: String get() = "api-${Build.VERSION.SDK_INT}"
    }

    fun id(): UUID

    fun model(): String

    fun platform(): String

    fun osVersion(): String

}
