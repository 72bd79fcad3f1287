/*
 * Opens the NFC tutorial from the held NfcSingleIssueErrorFragment when invoked, forwarding that
 * screen's location and renew-token arguments as received.
 */
package app.nfc.navigation

import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import com.dramevik.mobileid.sdk.features.enrollment.nfc.internal.NfcSingleIssueErrorFragment
import com.dramevik.mobileid.sdk.features.enrollment.nfc.internal.NfcSingleIssueErrorFragmentArgs
import kotlin.jvm.internal.Lambda

class NfcSingleIssueErrorNavigation(
    val fragment: NfcSingleIssueErrorFragment,
    val argsLazy: NavArgsLazy<NfcSingleIssueErrorFragmentArgs>,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke(): Unit {
        // findNavController throws IllegalStateException when the fragment is outside a NavHost;
        // both argument reads hit the same cached NavArgsLazy value.
        this.fragment.findNavController()
                .navigate(
            NfcSingleIssueErrorDirections.ToNfcTutorial(argsLazy.value.nfcLocationPositionKey, argsLazy.value.renewToken)
        )
    }
}
