/*
 * Calls one no-argument method, found by reflection, on the value held by the fragment's
 * enrollmentCancelLazy. The class and method names are decoded on every call, using keys mixed
 * from seeds read from RandomSource and RandomSource3. Exceptions thrown by the method are
 * rethrown unwrapped.
 */
package com.dramevik.mobileid.enrollment.base.more.view

import java.lang.reflect.InvocationTargetException

import app.loader.NetUtils
import app.loader.ProtocolUtil
import app.loader.RandomSource
import app.loader.RandomSource3

class ReflectiveRefresher(private val fragment: MoreFragment) : () -> Unit {
    override fun invoke() {
        // Reading value here forces the lazy injection before the reflective lookup starts.
        val dependency = fragment.enrollmentCancelLazy.value
        val classSeed = RandomSource.nextInt()
        val targetClass = Class.forName(ProtocolUtil.decodeString("\u000f.g\u007f",
            ((classSeed or 0x2aea) and (classSeed.inv() or 10986.inv())).toShort()))
        val firstKey = (RandomSource3.nextInt3() xor 0xffff8a34.toInt()).toShort()
        val methodSeed = RandomSource3.nextInt3()
        // Calls a reflectively resolved no-argument method on the injected dependency
        val method = targetClass.getMethod(NetUtils.decodeText("\u001d", firstKey,
            ((methodSeed or 0xfffff7f6.toInt()) and (methodSeed.inv() or (-2058).inv())).toShort()))
        try {
            method.isAccessible = true
            method.invoke(dependency)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
    }
}
