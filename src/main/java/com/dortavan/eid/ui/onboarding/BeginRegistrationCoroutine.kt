/*
 * Starts registration from the permissions activity. If the permission handler's cache holds an
 * entry under a key built at runtime, it hands off to the pre-enrollment navigator. Otherwise it
 * builds an intent for NotificationsPermissionActivity and passes it to a method found by
 * reflection, whose class, parameter type and name are each assembled from per-character loops.
 * Any Exception opens the error screen, and the loader view is hidden in every outcome.
 */
package com.dortavan.eid.ui.onboarding

import android.content.Intent
import android.view.View
import app.loader.CharCodec
import app.loader.CharCursor
import app.loader.KeySource
import codec.KeyedStringDecoder
import codec.Preloader
import app.loader.SeedSource
import app.loader.StringDecoder
import com.dramevik.mobileid.error.ErrorDisplayActivity
import com.dortavan.eid.ui.onboarding.notificationpermission.NotificationsPermissionActivity
import java.lang.reflect.InvocationTargetException

internal suspend fun OnBoardingPermissionsActivity.beginRegistration() {
    try {
        val cache = notificationPermissionHandler.value.cache
        val notificationPermissionKey =
            KeyedStringDecoder.decode("", (SeedSource.value() xor 0xffff815e.toInt()).toShort())
        if (cache.get(notificationPermissionKey) != null) {
            preEnrollmentNavigator.value.start()
        } else {
            val intent = Intent(this, NotificationsPermissionActivity::class.java)
            try {
                // A failing preload is ignored, so the reflective lookup below still runs.
                Preloader.load()
            } catch (ignored: Exception) {
            }
            // The target class, its parameter type and the method name are decoded at runtime.
            val activityClass =
                Class.forName(StringDecoder.decode("", (SeedSource.value() xor 0xffffa414.toInt()).toShort()))

            // Key for the parameter-type name: each code point is reduced by the table entry XOR
            // (parameterKey + index).
            val parameterKey = (KeySource.value() xor 0xffffd25f.toInt()).toShort()
            val parameterCodes = IntArray("".length)
            val parameterCursor = CharCursor("")
            var parameterIndex = 0
            while (parameterCursor.hasNext()) {
                val ch = parameterCursor.next()
                val codec = CharCodec.of(ch)
                val decoded = codec.decode(ch)
                val keys = KeyedStringDecoder.KEYS
                val tableKey = keys[parameterIndex % keys.size].toInt()
                // Equals parameterKey + parameterIndex, because (a and b) + (a or b) is a + b.
                val shift = (parameterKey.toInt() and parameterIndex) + (parameterKey.toInt() or parameterIndex)
                parameterCodes[parameterIndex] =
                    codec.encode(decoded - ((tableKey or shift) and (tableKey.inv() or shift.inv())))
                parameterIndex++
            }
            // Only the first parameterIndex codes form the class name.
            val parameterClass = Class.forName(String(parameterCodes, 0, parameterIndex))

            val methodKey = (KeySource.value() xor 0xffffe7fe.toInt()).toShort()
            val seed = KeySource.value()
            // By the same or/and identity this is KeySource xor the constant, cut to 16 bits.
            val methodSalt = ((seed or 0xffffca18.toInt()) and (seed.inv() or (-13800).inv())).toShort()
            val methodCodes = IntArray("".length)
            val methodCursor = CharCursor("")
            var methodIndex = 0
            while (methodCursor.hasNext()) {
                val ch = methodCursor.next()
                val codec = CharCodec.of(ch)
                val decoded = codec.decode(ch)
                val shift = (methodKey.toInt() and methodIndex) + (methodKey.toInt() or methodIndex)
                // Starts as shift + decoded.
                var sum = (shift and decoded) + (shift or decoded)
                var carry = methodSalt.toInt()
                // Adds methodSalt by repeated XOR and shifted carry. With sum 5 and carry 3 the
                // steps are 6/2, 4/4, 0/8 and 8/0, giving 8.
                while (carry != 0) {
                    val partial = sum xor carry
                    carry = (sum and carry) shl 1
                    sum = partial
                }
                methodCodes[methodIndex] = codec.encode(sum)
                // Increments methodIndex by one.
                methodIndex = (methodIndex and 1) + (methodIndex or 1)
            }
            val methodName = String(methodCodes, 0, methodIndex)

            // getMethod finds only public methods, inherited ones included. A name or parameter
            // mismatch throws NoSuchMethodException, which the outer catch handles.
            val method = activityClass.getMethod(methodName, parameterClass)
            try {
                method.isAccessible = true
                // Called on this activity, with the prepared intent as its only argument.
                method.invoke(this, intent)
            } catch (e: InvocationTargetException) {
                // Unwraps the reflective wrapper so the outer handler sees the invoked method's
                // own exception.
                throw e.cause!!
            }
        }
    } catch (error: Exception) {
        // Every Exception from the lookup, reflection or navigation above ends here and opens the
        // error screen.
        ErrorDisplayActivity.start(this, 10100, false)
    } finally {
        // Runs on success and failure alike, undoing the VISIBLE that StartEnrollmentClickListener
        // set before launching this coroutine.
        loaderView.value.visibility = View.GONE
    }
}
