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
     * Arguments are resolved lazily on this call; this screen reads nfcLocation rather than
     * nfcLocationPositionKey.
     */
    override fun invoke(): Unit {
        this.fragment.findNavController()
                .navigate(
            NfcTutorialNavigation.ToNfcTutorial(argsLazy.value.nfcLocation, argsLazy.value.renewToken)
        )
    }
}
