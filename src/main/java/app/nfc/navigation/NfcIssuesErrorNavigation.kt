/*
 * Opens the NFC tutorial from the held NfcIssuesErrorFragment when invoked, passing along both
 * arguments that screen received.
 */
package app.nfc.navigation

import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import com.dramevik.mobileid.sdk.features.enrollment.nfc.internal.NfcIssuesErrorFragment
import com.dramevik.mobileid.sdk.features.enrollment.nfc.internal.NfcIssuesErrorFragmentArgs
import kotlin.jvm.internal.Lambda

internal class NfcIssuesErrorNavigation(
    val fragment: NfcIssuesErrorFragment,
    val argsLazy: NavArgsLazy<NfcIssuesErrorFragmentArgs>,
) : Lambda<Unit>(0), () -> Unit {
    /**
     * Arguments are resolved lazily on this call; the location is the screen's
     * nfcLocationPositionKey argument.
     */
    override fun invoke(): Unit {
        // renewToken goes along unchanged with the location, both from the same cached NavArgsLazy
        // value; findNavController throws IllegalStateException if the fragment has no NavHost.
        this.fragment.findNavController()
                .navigate(
            NfcTutorialNavigation.ToNfcTutorial(argsLazy.value.nfcLocationPositionKey, argsLazy.value.renewToken)
        )
    }
}
