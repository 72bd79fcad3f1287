/*
 * Fills an NFC enrollment bundle with the session title as its token, then copies the extras,
 * which overwrite keys of the same name.
 */
package enrollment

import android.os.Bundle
import registration.ValidationState

class NfcEnrollmentBundleLambda(private val session: ValidationState, private val extras: Bundle?) :
    (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putString("NfcSessionToken", session.title)
        extras?.let { bundle.putAll(it) }
    }
}
