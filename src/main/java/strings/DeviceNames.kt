package strings

import com.dramevik.mscprovider.EmptyHelper
import com.dramevik.mscprovider.deviceName

/**
 * The device name that the adjudication settings request reports, by the capture metadata's rule.
 */
fun EmptyHelper.formatDeviceName(model: String): String = deviceName(model)
