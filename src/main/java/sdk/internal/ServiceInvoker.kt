/*
 * Calls a CredentialIssuer method through reflection: each implementation looks up a method by
 * name and three parameter types, then invokes it on the wrapped delegate with the credential, the
 * assertion and the caller's continuation. Whatever the call returns, either a finished result or
 * the coroutine-suspended marker, becomes the result of execute. The fallback class takes the same
 * steps.
 */
package sdk.internal

import app.credential2.Credential
import app.credentials.update.CredentialIssuer
import app.credentials.update.PackageDiff
import jose.assertion.SignedAssertion
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

interface ServiceInvoker {
    suspend fun execute(credential: Credential, assertion: SignedAssertion): PackageDiff?

    class ReflectiveServiceInvoker(
        private val delegate: CredentialIssuer,
    ) : ServiceInvoker {
        // The target is a suspend method, so the caller's continuation is passed on as the last argument.
        override suspend fun execute(credential: Credential, assertion: SignedAssertion): PackageDiff? =
            suspendCoroutineUninterceptedOrReturn { continuation ->
                val method = Class.forName("").getMethod(
                    "",
                    Class.forName(""),
                    Class.forName(""),
                    Class.forName(""),
                )
                // setAccessible lets the call go through even where the language's access checks
                // would otherwise refuse a reflective call.
                method.isAccessible = true
                try {
                    method.invoke(delegate, credential, assertion, continuation)
                } catch (e: java.lang.reflect.InvocationTargetException) {
                    // Reflection wraps anything the target throws in InvocationTargetException;
                    // rethrowing its cause lets callers catch the target's own exception type.
                    throw e.cause!!
                }
            }
    }

    class ReflectiveServiceInvokerFallback(
        private val delegate: CredentialIssuer,
    ) : ServiceInvoker {
        // The target is a suspend method, so the caller's continuation is passed on as the last argument.
        override suspend fun execute(credential: Credential, assertion: SignedAssertion): PackageDiff? =
            suspendCoroutineUninterceptedOrReturn { continuation ->
                val cls = Class.forName("")
                val m = cls.getMethod(
                    "",
                    Class.forName(""),
                    Class.forName(""),
                    Class.forName(""),
                )
                m.isAccessible = true
                try {
                    m.invoke(delegate, credential, assertion, continuation)
                } catch (e: java.lang.reflect.InvocationTargetException) {
                    // Unwrapped here too, so both implementations surface the same exception
                    // types.
                    throw e.cause!!
                }
            }
    }
}
