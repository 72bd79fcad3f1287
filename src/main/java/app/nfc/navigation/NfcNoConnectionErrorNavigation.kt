/*
 * Opens the NFC tutorial from the held NfcNoConnectionErrorFragment when invoked, reusing that
 * screen's location and renew-token arguments.
 */
package app.nfc.navigation

import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import com.dramevik.mobileid.sdk.features.enrollment.nfc.internal.NfcNoConnectionErrorFragment
import com.dramevik.mobileid.sdk.features.enrollment.nfc.internal.NfcNoConnectionErrorFragmentArgs
import kotlin.jvm.internal.Lambda

class NfcNoConnectionErrorNavigation(
    val fragment: NfcNoConnectionErrorFragment,
    val argsLazy: NavArgsLazy<NfcNoConnectionErrorFragmentArgs>,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke(): Unit {
        // The action comes from NfcNoConnectionErrorDirections; NavArgsLazy resolves the args on
        // first read and caches them for the second.
        this.fragment.findNavController()
                .navigate(
            NfcNoConnectionErrorDirections.ToNfcTutorial(argsLazy.value.nfcLocationPositionKey, argsLazy.value.renewToken)
        )
    }
}
