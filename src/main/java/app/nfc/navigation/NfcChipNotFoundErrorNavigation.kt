/*
 * Opens the NFC tutorial from the held NfcChipNotFoundErrorFragment when invoked, passing on that
 * screen's location and renew-token arguments unchanged.
 */
package app.nfc.navigation

import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import com.dramevik.mobileid.sdk.features.enrollment.nfc.internal.NfcChipNotFoundErrorFragment
import com.dramevik.mobileid.sdk.features.enrollment.nfc.internal.NfcChipNotFoundErrorFragmentArgs
import kotlin.jvm.internal.Lambda

class NfcChipNotFoundErrorNavigation(
    val fragment: NfcChipNotFoundErrorFragment,
    val argsLazy: NavArgsLazy<NfcChipNotFoundErrorFragmentArgs>,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke(): Unit {
        // findNavController throws IllegalStateException if the fragment has no NavHost;
        // argsLazy.value is read twice but resolved once and then cached.
        this.fragment.findNavController()
                .navigate(
            NfcTutorialDirections.ToNfcTutorial(argsLazy.value.nfcLocationPositionKey, argsLazy.value.renewToken)
        )
    }
}
