/*
 * Gets a LocationManager through a reflective one-argument call on the context, with names built
 * from helper calls and keys combined with fixed constants by xor or by and/or/inv. The unlocked
 * lazy property computes the result on first access and keeps it.
 */
package app.security.biometric

import android.content.Context
import android.location.LocationManager
import app.loader.Ji_2
import app.loader.KJ
import app.loader.TJ
import app.loader.eJ
import app.loader.ew
import app.loader.hV
import app.loader.jV
import java.lang.reflect.InvocationTargetException

class LocationManagerProvider(private val context: Context) {

    // The service is resolved reflectively from encoded names
    val locationManager: LocationManager by lazy(LazyThreadSafetyMode.NONE) {
        val serviceKey = (hV.JF() xor 0xffffa43c.toInt()).toShort()
        val serviceSecondKey = hV.JF()
        val serviceName = eJ.NF("", serviceKey,
            (((-32648).inv() and serviceSecondKey) or (serviceSecondKey.inv() and 0x7f87.inv())).toShort())
        val classKey = hV.JF()
        val targetClass = Class.forName(jV.wF("",
            (((-24458).inv() and classKey) or (classKey.inv() and 0x5f89.inv())).toShort()))
        val parameterTypes = arrayOf<Class<*>>(Class.forName(KJ.xF("",
            (Ji_2.JF() xor 0xffff8493.toInt()).toShort())))
        val arguments = arrayOf<Any?>(serviceName)
        val method = targetClass.getMethod(TJ.kF("",
            (ew.JF() xor 0x225c).toShort()), *parameterTypes)
        val service = try {
            method.isAccessible = true
            method.invoke(context, *arguments)
        } catch (e: InvocationTargetException) {
            // The underlying exception is rethrown unwrapped; a missing cause turns into
            // NullPointerException.
            throw e.cause!!
        }
        // Any other result type ends in ClassCastException.
        service as LocationManager
    }
}
