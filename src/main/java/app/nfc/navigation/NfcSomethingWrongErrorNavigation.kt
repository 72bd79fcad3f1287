/*
 * Opens the NFC tutorial from the held NfcSomethingWrongErrorFragment when invoked, handing over
 * the screen's location and renew-token arguments unchanged.
 */
package app.nfc.navigation

import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import com.dramevik.mobileid.sdk.features.enrollment.nfc.internal.NfcSomethingWrongErrorFragment
import com.dramevik.mobileid.sdk.features.enrollment.nfc.internal.NfcSomethingWrongErrorFragmentArgs
import kotlin.jvm.internal.Lambda

class NfcSomethingWrongErrorNavigation(
    val fragment: NfcSomethingWrongErrorFragment,
    val argsLazy: NavArgsLazy<NfcSomethingWrongErrorFragmentArgs>,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke(): Unit {
        // NavArgsLazy resolves the args once on the first read and caches them; findNavController
        // throws IllegalStateException without a NavHost.
        this.fragment.findNavController()
                .navigate(
            NfcSomethingWrongErrorDirections.ToNfcTutorial(argsLazy.value.nfcLocationPositionKey, argsLazy.value.renewToken)
        )
    }
}
