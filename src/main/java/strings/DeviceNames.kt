package strings

import android.os.Build
import com.dramevik.mscprovider.EmptyHelper

/**
 * The device name that the adjudication settings request reports: the model, led by its maker's name
 * unless the model already starts with it (as the capture SDK's own device info names it).
 */
fun EmptyHelper.formatDeviceName(model: String): String {
    val manufacturer = Build.MANUFACTURER.replaceFirstChar { it.uppercase() }
    val name = model.replaceFirstChar { it.uppercase() }
    return if (name.startsWith(manufacturer)) name else "$manufacturer $name"
}
