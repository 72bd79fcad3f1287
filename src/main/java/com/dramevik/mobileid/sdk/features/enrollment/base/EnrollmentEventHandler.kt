/*
 * Handles an enrollment result for an ActivityHost. Loading is ignored. Success shows the loading
 * state, builds an Intent for EndEnrollmentActivity and passes it to a method that is looked up by
 * reflection and invoked on the host's context. Failure logs the error, reports it and hides the
 * loading state.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base

import android.content.Intent
import com.dramevik.mobileid.enrollment.base.registration.ui.EndEnrollmentActivity
import app.errors2.ErrorReporter
import java.lang.reflect.InvocationTargetException
import app.logging.LoggerProvider
import network.ExecutionResult
import network.ExecutionResult.Failure
import network.ExecutionResult.Loading
import network.ExecutionResult.Success
import codec.ClassKey
import app.loader.ClassNameDecoder
import codec.MethodKey
import app.loader.MethodNameDecoder
import codec.ParameterKey
import codec.ParameterTypeDecoder
import protection.RuntimeProbe
import registration.ActivityHost

class EnrollmentEventHandler(private val reporter: ErrorReporter) {

    private val log by LoggerProvider.logger()

    fun <T> onEnrollmentResult(host: ActivityHost, result: ExecutionResult<T>) {
        when (result) {
            is Loading -> return
            // Matched by equality, not by type as in the other branches.
            Success -> {
                host.showLoading()
                val context = host.context
                val intent = Intent(context, EndEnrollmentActivity::class.java)
                try {
                    // Any exception from the check is swallowed, so the steps below run either
                    // way.
                    RuntimeProbe.check()
                } catch (e: Exception) {
                    // A failing check does not stop the navigation.
                }
                // The target class and method are resolved from encoded names.
                val classKey = ClassKey.value()
                // The class name is decoded at runtime from a key; Class.forName throws
                // ClassNotFoundException if it does not resolve.
                val targetClass = Class.forName(
                    ClassNameDecoder.decode("", ((classKey or 0x2538) and (classKey.inv() or 9528.inv())).toShort()),
                )
                // A single parameter type, which lines up with the one-element arguments array
                // holding the intent.
                val parameterTypes = arrayOf<Class<*>>(
                    Class.forName(ParameterTypeDecoder.decode("", (ParameterKey.value() xor 0xffffe666.toInt()).toShort())),
                )
                val arguments = arrayOf<Any?>(intent)
                val methodKey = MethodKey.value()
                // getMethod finds only public methods, inherited ones included, and throws
                // NoSuchMethodException if none match.
                val method = targetClass.getMethod(
                    MethodNameDecoder.decode(
                        "",
                        (((-2310).inv() and methodKey) or (methodKey.inv() and 0x905.inv())).toShort(),
                        (MethodKey.value() xor 0xffff878e.toInt()).toShort(),
                    ),
                    *parameterTypes,
                )
                try {
                    method.isAccessible = true
                    method.invoke(context, *arguments)
                } catch (e: InvocationTargetException) {
                    // Rethrows the invoked method's own exception instead of the reflection
                    // wrapper; a null cause ends in a NullPointerException.
                    throw e.cause!!
                }
            }
            is Failure -> {
                // On failure there is no navigation; the error is logged, reported and the loading
                // state is cleared.
                log.e(result.error)
                reporter.reportException(result.error)
                host.hideLoading()
            }
        }
    }
}
