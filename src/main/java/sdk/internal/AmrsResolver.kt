/*
 * Turns each entry of a list of authentication-method alternatives into one AuthMethod, choosing
 * by the device's biometry mode and rejecting entries that cannot be met.
 */
package sdk.internal

import activation.BiometryMode
import app.auth3.AuthMethodTypes.AuthMethod
import app.auth3.AuthMethodTypes.AuthMethod.OembioAuth
import app.auth3.AuthMethodTypes.AuthMethod.OembioWithSdkPinFallbackAuth
import com.dramevik.mobileid.sdk.notifications.NotValidBiometricStateForAmrException

internal object AmrsResolver {

    private const val amrSeparator = "|"

    fun resolve(amrs: Array<String>, biometryMode: BiometryMode): Array<AuthMethod> {
        // Only STRONG counts as biometry-capable, and WEAK is handled the same as OFF.
        val requiresBiometry = when (biometryMode) {
            BiometryMode.STRONG -> true
            BiometryMode.WEAK, BiometryMode.OFF -> false
        }
        val evaluatedAmrs = amrs.map{ amrs ->
            val supportedAmrs = amrs.split(amrSeparator)

            // Strong biometry keeps the biometric method; otherwise the first non-biometric alternative is used.
            if(supportedAmrs.contains(OembioAuth.instance.name) && requiresBiometry) {
                OembioAuth.instance.name
            } else {
                // An entry whose only alternative is the biometric method has no fallback, so it
                // raises NotValidBiometricStateForAmrException.
                supportedAmrs.firstOrNull{it != OembioAuth.instance.name}?:throw NotValidBiometricStateForAmrException(amrs, requiresBiometry)
            }
        }.let {
            if(requiresBiometry) {
                // With strong biometry, PIN-fallback entries are dropped, so the result can be
                // shorter than the input.
                val resolvedAmrs = it.filter { amr -> amr != OembioWithSdkPinFallbackAuth.instance.name }
                resolvedAmrs
            } else it
        }.map{ AuthMethod.fromName(it) }
                .toTypedArray()

        return evaluatedAmrs
    }
}
