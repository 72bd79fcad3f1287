/*
 * Reports the screen size in pixels from a WindowManager, using display metrics below API 30 and
 * the maximum window bounds from API 30 on. It also offers a static orientation check on a
 * Context. A null window manager yields CaptureResolution.zero().
 */
package app.device4

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowManager
import app.frame.CaptureResolution
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

class ScreenInfoProvider(
    val windowManager: WindowManager?
) {
    companion object{
        // Reads the resources through reflection to get the current orientation
        @JvmStatic
        fun isLandscape(context: Context): Boolean {
            val contextClass = Class.forName("android.content.Context")
            val parameterTypes = arrayOfNulls<Class<*>>(0)
            // getResources is looked up on the Context class with no parameter types and then
            // invoked on the given instance, so any Context subclass works.
            val getResourcesMethod: Method = contextClass.getMethod("getResources", *parameterTypes)
            val objectArray = arrayOfNulls<Any>(0)
            var f: Any? = null
            try {
                getResourcesMethod.isAccessible = true
                f = getResourcesMethod.invoke(context, *objectArray)
                return (f as Resources).configuration.orientation ==
                        Configuration.ORIENTATION_LANDSCAPE
            } catch (e1: InvocationTargetException) {
                // Unwraps the exception thrown inside getResources, so callers see the original
                // error rather than the reflection wrapper.
                throw e1.cause ?: e1
            }
        }

    }
    fun getScreenResolution(): CaptureResolution{
        return windowManager?.let {
            // The version check keeps the deprecated defaultDisplay path to older devices, and
            // maximumWindowMetrics is only reached on API 30 and above, where it exists.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                // Below API 30
                val displayMetrics = DisplayMetrics()
                @Suppress("DEPRECATION")
                it.defaultDisplay.getMetrics(displayMetrics)
                CaptureResolution(
                    displayMetrics.widthPixels,
                    displayMetrics.heightPixels
                )
            } else {
                // API 30 and above
                val windowMetrics = it.maximumWindowMetrics
                val bounds = windowMetrics.bounds
                // Subtracts each edge offset from the far edge. Bounds (0, 0, 1080, 2400) give 1080x2400.
                CaptureResolution(
                    width =bounds.right - bounds.left,
                    height =bounds.bottom - bounds.top
                )
            }
        } ?: CaptureResolution.zero()
    }
}
