/*
 * Deletes an enrolled ID credential. It checks connectivity first, then calls a suspend method of
 * midSdkEnrollment found by reflection, and refreshes the credentials service only after that call
 * completes. A failure whose direct cause is a ConnectException is reported as NotConnectedError,
 * and any other failure is rethrown unchanged.
 */
package removeid

import app.credentials.CredentialsService
import app.log3.LoggerFactory
import app.network.ConnectivityChecker
import app.wallet.Credential
import app.midsdk.MidSdkEnrollment
import errors.NotConnectedError
import java.lang.reflect.InvocationTargetException
import java.net.ConnectException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import app.loader.Ji_2
import app.loader.KJ
import app.loader.TJ
import app.loader.VJ
import app.loader.ym_2

class RemoveIdService(
    private val connectivityService: ConnectivityChecker,
    private val midSdkEnrollment: MidSdkEnrollment,
    private val credentialsService: CredentialsService,
) {

    private val log by LoggerFactory.DEFAULT.logger()

    suspend fun removeId(credential: Credential) {
        // The call fails fast here, before any reflective lookup is made.
        if (!connectivityService.hasInternet()) throw NotConnectedError

        try {
            val id = credential.id
            log.debug { "Attempting to delete ID $id" }
            // The enrollment call on midSdkEnrollment is looked up and invoked by reflection
            val enrollmentClass = Class.forName(
                VJ.GF("", (Ji_2.JF() xor -7563).toShort(), (Ji_2.JF() xor -8372).toShort()),
            )
            val credentialClass = Class.forName(
                KJ.qF("", (Ji_2.JF() xor -16919).toShort(), (Ji_2.JF() xor -13685).toShort()),
            )
            val continuationClass = Class.forName(
                TJ.vF("", (ym_2.JF() xor -3148).toShort(), (ym_2.JF() xor -20117).toShort()),
            )
            // The credential and continuation parameter types match how a Kotlin suspend function
            // taking one argument appears to JVM reflection.
            val method = enrollmentClass.getMethod(
                TJ.UF("", (ym_2.JF() xor -308).toShort(), (ym_2.JF() xor -24701).toShort()),
                credentialClass,
                continuationClass,
            )
            method.isAccessible = true
            // The current continuation is passed straight through. If the method suspends, this
            // call suspends until the continuation is resumed; otherwise the method's return value
            // is used at once.
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                try {
                    method.invoke(midSdkEnrollment, credential, continuation)
                } catch (e: InvocationTargetException) {
                    // This unwraps the reflection wrapper so that the method's own exception
                    // reaches the outer catch.
                    throw e.cause!!
                }
            }
            credentialsService.refresh()
        } catch (e: Exception) {
            // Only the direct cause is checked, so a ConnectException thrown as e itself is
            // rethrown unchanged.
            throw when (e.cause) {
                is ConnectException -> NotConnectedError
                else -> e
            }
        }
    }
}
