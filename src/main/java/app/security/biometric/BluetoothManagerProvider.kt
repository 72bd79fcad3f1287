/*
 * Gets a BluetoothManager by reflectively invoking a one-argument method on the context, where the
 * class, parameter type, method name and argument all come from helper calls given keys mixed with
 * fixed constants. The lazy mode does no locking, so the first access must stay on one thread.
 */
package app.security.biometric

import android.bluetooth.BluetoothManager
import android.content.Context
import app.loader.UJ
import app.loader.ew
import app.loader.jV
import app.loader.jw
import app.loader.ow
import app.loader.ym_2
import java.lang.reflect.InvocationTargetException

class BluetoothManagerProvider(private val context: Context) {

    // The service is resolved reflectively from encoded names
    val bluetoothManager: BluetoothManager by lazy(LazyThreadSafetyMode.NONE) {
        val serviceKey = jw.JF()
        val serviceName = jV.JF("",
            (((-10133).inv() and serviceKey) or (serviceKey.inv() and 0x2794.inv())).toShort())
        val classKey = ym_2.JF()
        val classSecondKey = ym_2.JF()
        val targetClass = Class.forName(UJ.hF("",
            ((classKey or 0xffffde11.toInt()) and (classKey.inv() or (-8687).inv())).toShort(),
            ((classSecondKey or 0xffffe4f0.toInt()) and (classSecondKey.inv() or (-6928).inv())).toShort()))
        val parameterKey = ow.JF()
        val parameterTypes = arrayOf<Class<*>>(Class.forName(jV.BF("",
            ((parameterKey or 0xffffefc5.toInt()) and (parameterKey.inv() or (-4155).inv())).toShort())))
        val arguments = arrayOf<Any?>(serviceName)
        val methodKey = ew.JF()
        val method = targetClass.getMethod(jV.bF("",
            ((methodKey or 0x3d91) and (methodKey.inv() or 15761.inv())).toShort()), *parameterTypes)
        val service = try {
            method.isAccessible = true
            method.invoke(context, *arguments)
        } catch (e: InvocationTargetException) {
            // Unwraps the reflected call's failure so callers see the original exception; a null
            // cause throws NullPointerException instead.
            throw e.cause!!
        }
        // A result of any other type fails here with ClassCastException.
        service as BluetoothManager
    }
}
