/*
 * Shows a Compose-rendered no-connection error screen during NFC enrollment and turns the system
 * back press into a cancel-enrollment confirmation dialog. Dependencies come from the Koin
 * instance in DependenciesStore. The screen's back action and its navigation object both get this
 * fragment, and the navigation object also gets the lazily read fragment arguments.
 */
package com.dramevik.mobileid.sdk.features.enrollment.nfc.internal

import app.nfc.enrollment.NfcNoConnectionBackAction
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import org.koin.android.ext.android.inject
import androidx.activity.addCallback
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import org.koin.core.component.KoinComponent
import di.DependenciesStore
import app.enrollment.ui.CancelEnrollmentDialog
import enrollment.nfc.api.NfcEnrollmentListener
import app.brirotix.BriroTixActions
import app.brirotix.NoConnectionBriroTix
import app.nfc.navigation.NfcNoConnectionErrorNavigation

class NfcNoConnectionErrorFragment : Fragment(), KoinComponent {
    /**
     * Resolved lazily on first access, through the Koin instance returned by getKoin.
     */
    internal val navigation: NfcEnrollmentListener by inject()

    // Resolves dependencies from the Koin instance held by DependenciesStore instead of the global one.
    override fun getKoin() = DependenciesStore.koinProp

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Registered against the view lifecycle, so the callback is removed together with the
        // view. While it is active, it replaces the default back navigation.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            CancelEnrollmentDialog(requireContext(), NfcNoConnectionErrorLambda(this@NfcNoConnectionErrorFragment))
                .create()
                .show()
        }

        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view tree lifecycle ends, not when the
            // ComposeView is detached.
            setViewCompositionStrategy(DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                NoConnectionBriroTix(
                    BriroTixActions(
                        NfcNoConnectionBackAction(this@NfcNoConnectionErrorFragment),
                        NfcNoConnectionErrorNavigation(
                            this@NfcNoConnectionErrorFragment,
                            this@NfcNoConnectionErrorFragment.navArgs<NfcNoConnectionErrorFragmentArgs>()
                        )
                    ),
                )
            }
        }
    }
}
