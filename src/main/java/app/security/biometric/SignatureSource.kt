package app.security.biometric

import java.security.Signature

/**
 * Suspending source of a Signature.
 */
interface SignatureSource {

    fun dispatch(op: Int, vararg args: Any?): Any?

    suspend fun awaitSignature(): Signature
}
